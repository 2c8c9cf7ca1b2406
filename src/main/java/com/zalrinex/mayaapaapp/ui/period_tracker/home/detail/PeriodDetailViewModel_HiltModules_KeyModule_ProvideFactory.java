/*
 * Exposes as a Dagger factory the String key provided by
 * PeriodDetailViewModel_HiltModules.KeyModule, rejecting a null result.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(PeriodDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
