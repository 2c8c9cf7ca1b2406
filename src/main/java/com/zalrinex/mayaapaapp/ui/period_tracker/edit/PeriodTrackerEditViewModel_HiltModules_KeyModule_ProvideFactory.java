/*
 * Dagger factory for the view model key string that KeyModule provides. The factory is stateless,
 * so a single instance in InstanceHolder is shared. Both get() and the static provide() call
 * KeyModule.provide and reject a null result at once, so null never enters the key set.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public static PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static String provide() {
      // Throws if the module method returns null instead of passing null on.
      return Preconditions.checkNotNullFromProvides(PeriodTrackerEditViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Created when create() first calls getInstance, by the rules for class initialization. This
       * makes the singleton lazily without any locking.
       */
      private static final PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
