/*
 * Stateless Dagger factory for the String key that KeyModule provides for OPMedicineViewModel.
 * Hilt uses the key to tell which view models it can inject. One shared instance is reused.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OPMedicineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPMedicineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException when KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(OPMedicineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final OPMedicineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPMedicineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
