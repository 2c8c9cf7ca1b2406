/*
 * Supplies the String key returned by KeyModule in OPDeliveryInfoViewModel_HiltModules, through
 * one shared stateless factory instance.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OPDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module returns null, so a null key fails here rather
  // than later.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OPDeliveryInfoViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create first touches this holder, and class initialization makes
  // that lazy creation thread-safe.
  public static final class InstanceHolder {
    private static final OPDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
