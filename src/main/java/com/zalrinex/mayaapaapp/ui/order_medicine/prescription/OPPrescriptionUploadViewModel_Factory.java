/*
 * Dagger factory for OPPrescriptionUploadViewModel, which needs a PharmaciesRepository and an
 * image Compressor from the id.zelory compressor library. get resolves both providers on every
 * call and hands the results to newInstance, so each call returns a new ViewModel. create builds
 * the factory from the two providers, and newInstance builds the ViewModel from ready values.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

@DaggerGenerated
public final class OPPrescriptionUploadViewModel_Factory implements Factory<OPPrescriptionUploadViewModel> {
  private final Provider<PharmaciesRepository> repositoryProvider;

  private final Provider<Compressor> compressorProvider;

  public OPPrescriptionUploadViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider,
      Provider<Compressor> compressorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public OPPrescriptionUploadViewModel get() {
    // Arguments follow the ViewModel constructor's order, repository then compressor.
    return newInstance(repositoryProvider.get(), compressorProvider.get());
  }

  public static OPPrescriptionUploadViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider, Provider<Compressor> compressorProvider) {
    return new OPPrescriptionUploadViewModel_Factory(repositoryProvider, compressorProvider);
  }

  public static OPPrescriptionUploadViewModel newInstance(PharmaciesRepository repository,
      Compressor compressor) {
    return new OPPrescriptionUploadViewModel(repository, compressor);
  }
}
