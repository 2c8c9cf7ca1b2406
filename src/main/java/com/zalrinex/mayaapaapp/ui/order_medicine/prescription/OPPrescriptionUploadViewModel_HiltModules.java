/*
 * Registers OPPrescriptionUploadViewModel with Hilt. The ViewModelComponent module binds it into a
 * map of ViewModel providers keyed by its fully qualified name. The ActivityRetainedComponent
 * module adds the same name to the HiltViewModelMap key set, which lets the factory recognise the
 * class before building it from the map.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OPPrescriptionUploadViewModel.class
)
public final class OPPrescriptionUploadViewModel_HiltModules {
  private OPPrescriptionUploadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OPPrescriptionUploadViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel";
    }
  }
}
