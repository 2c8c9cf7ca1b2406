/*
 * Dagger factory for the PeriodHomeViewModel key string from KeyModule. Because it holds no state,
 * a single instance in InstanceHolder serves every caller. get() and the static provide() both
 * call the module method and fail at once if it returns null.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public static PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static String provide() {
      // Rejects a null from the module method, so null never reaches the key set.
      return Preconditions.checkNotNullFromProvides(PeriodHomeViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Built when getInstance first runs, because class initialization is lazy. This gives a
       * singleton without locking.
       */
      private static final PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
