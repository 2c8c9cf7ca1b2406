/*
 * Dagger factory for OPOrderConfirmationViewModel. create wraps a provider of
 * PharmaciesRepository. Each get asks that provider for a repository and passes it to newInstance,
 * which calls the ViewModel constructor.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order;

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
public final class OPOrderConfirmationViewModel_Factory implements Factory<OPOrderConfirmationViewModel> {
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPOrderConfirmationViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPOrderConfirmationViewModel get() {
    // Each call builds a new ViewModel. Whether the repository is shared between calls depends on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static OPOrderConfirmationViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPOrderConfirmationViewModel_Factory(repositoryProvider);
  }

  // Static, so code that already holds a repository can build the ViewModel without a provider.
  public static OPOrderConfirmationViewModel newInstance(PharmaciesRepository repository) {
    return new OPOrderConfirmationViewModel(repository);
  }
}
