/*
 * Stateless Dagger factory for the String key that KeyModule provides for
 * OPMedicineDetailsViewModel. Hilt uses the key to tell which view models it can inject. One
 * shared instance is reused.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OPMedicineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPMedicineDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(OPMedicineDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first call to create.
   */
  public static final class InstanceHolder {
    private static final OPMedicineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPMedicineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
