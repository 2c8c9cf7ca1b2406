/*
 * Dagger factory that builds OPMedicineViewModel from a provider of PharmaciesRepository, for use
 * by Hilt.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OPMedicineViewModel_Factory implements Factory<OPMedicineViewModel> {
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPMedicineViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPMedicineViewModel get() {
    // Each get fetches the repository again and builds a new view model. Sharing of the repository
    // depends on its binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OPMedicineViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPMedicineViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static OPMedicineViewModel newInstance(PharmaciesRepository repository) {
    return new OPMedicineViewModel(repository);
  }
}
