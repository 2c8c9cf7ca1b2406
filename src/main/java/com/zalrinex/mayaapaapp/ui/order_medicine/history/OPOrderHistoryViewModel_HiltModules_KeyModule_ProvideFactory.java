/*
 * Supplies the String key returned by KeyModule in OPOrderHistoryViewModel_HiltModules, using one
 * shared stateless factory instance.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OPOrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPOrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module returns null, so a missing key fails at this
  // point.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OPOrderHistoryViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built only when create first loads this holder; class initialization keeps that
  // lazy creation thread-safe.
  public static final class InstanceHolder {
    private static final OPOrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPOrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
