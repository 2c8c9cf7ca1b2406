/*
 * Factory for the String that KeyModule.provide returns for OPOrderConfirmationViewModel. The
 * value is checked to be non-null before it is returned.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OPOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a holder class, so it is created when InstanceHolder first loads, and
    // every create call returns that same stateless object without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(OPOrderConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final OPOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
