/*
 * Dagger factory for the String key that the Hilt key module supplies for AnswerViewModel. It has
 * no dependencies, so one shared instance lives in a lazily initialised holder, and each get
 * delegates to the module's provide method.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AnswerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public static AnswerViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return AnswerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static String provide() {
      // checkNotNullFromProvides throws if the module method returns null, so callers never
      // receive a null key.
      return Preconditions.checkNotNullFromProvides(AnswerViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   /**
    * Holder idiom: the JVM creates INSTANCE only when getInstance first loads this class, and
    * class initialisation makes that thread-safe without locks.
    */
   public static final class InstanceHolder {
      private static final AnswerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnswerViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static AnswerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
