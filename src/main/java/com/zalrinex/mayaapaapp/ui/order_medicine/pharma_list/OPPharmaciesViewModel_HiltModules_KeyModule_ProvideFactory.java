/*
 * Factory for the String key that KeyModule.provide returns for OPPharmaciesViewModel, with a null
 * check applied.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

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
public final class OPPharmaciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPPharmaciesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Uses the holder-class idiom: the one instance is built lazily when InstanceHolder loads, and
    // create always returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws, so a null key never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(OPPharmaciesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final OPPharmaciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPPharmaciesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
