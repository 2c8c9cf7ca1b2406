/*
 * Dagger factory that builds OPMayaPrescriptionViewModel from a PharmaciesRepository provider. get
 * asks the provider for a repository on each call and passes it to newInstance, so each call
 * returns a new ViewModel.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OPMayaPrescriptionViewModel_Factory implements Factory<OPMayaPrescriptionViewModel> {
  /**
   * Kept as a provider, so the repository is resolved only when get runs; whether it is shared
   * between ViewModels depends on how it is bound.
   */
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPMayaPrescriptionViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPMayaPrescriptionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OPMayaPrescriptionViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPMayaPrescriptionViewModel_Factory(repositoryProvider);
  }

  public static OPMayaPrescriptionViewModel newInstance(PharmaciesRepository repository) {
    return new OPMayaPrescriptionViewModel(repository);
  }
}
