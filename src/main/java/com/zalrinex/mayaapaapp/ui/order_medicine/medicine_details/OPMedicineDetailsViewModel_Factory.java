/*
 * Dagger factory that builds OPMedicineDetailsViewModel from a provider of PharmaciesRepository,
 * for Hilt's view model lookup.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OPMedicineDetailsViewModel_Factory implements Factory<OPMedicineDetailsViewModel> {
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPMedicineDetailsViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPMedicineDetailsViewModel get() {
    // A repository is pulled from the provider on each call, so each get returns a new view model.
    // Any sharing of the repository comes from its binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OPMedicineDetailsViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPMedicineDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when the caller already holds a repository.
   */
  public static OPMedicineDetailsViewModel newInstance(PharmaciesRepository repository) {
    return new OPMedicineDetailsViewModel(repository);
  }
}
