/*
 * Stateless Dagger factory that supplies the String key KeyModule provides for
 * OPOrderHistoryDetailsViewModel. Hilt uses these keys to tell which view models it can inject. A
 * single shared instance serves all callers.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OPOrderHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPOrderHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null, so
    // get never hands out a null key.
    return Preconditions.checkNotNullFromProvides(OPOrderHistoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the single instance until create is first called. JVM class
   * initialization ensures only one instance is built, even when several threads make that first
   * call at once.
   */
  public static final class InstanceHolder {
    private static final OPOrderHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPOrderHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
