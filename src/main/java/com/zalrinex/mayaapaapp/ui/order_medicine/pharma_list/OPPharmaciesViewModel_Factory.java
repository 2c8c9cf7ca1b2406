/*
 * Dagger factory for OPPharmaciesViewModel. create stores a PharmaciesRepository provider, and
 * each get pulls a repository from it and passes it to newInstance, which runs the constructor.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OPPharmaciesViewModel_Factory implements Factory<OPPharmaciesViewModel> {
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPPharmaciesViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPPharmaciesViewModel get() {
    // A fresh ViewModel comes back from every call. The provider decides whether the repository
    // instance is reused.
    return newInstance(repositoryProvider.get());
  }

  public static OPPharmaciesViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPPharmaciesViewModel_Factory(repositoryProvider);
  }

  // Static, so it can build the ViewModel from a repository directly without a provider.
  public static OPPharmaciesViewModel newInstance(PharmaciesRepository repository) {
    return new OPPharmaciesViewModel(repository);
  }
}
