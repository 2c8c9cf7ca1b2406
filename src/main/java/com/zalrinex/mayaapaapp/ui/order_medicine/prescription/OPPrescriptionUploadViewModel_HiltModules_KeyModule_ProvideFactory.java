/*
 * Supplies the String key given by OPPrescriptionUploadViewModel_HiltModules.KeyModule, which Hilt
 * uses to find this ViewModel among its factories.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so get never returns a
    // null key.
    return Preconditions.checkNotNullFromProvides(OPPrescriptionUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the one stateless instance the first time create is called, and class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
