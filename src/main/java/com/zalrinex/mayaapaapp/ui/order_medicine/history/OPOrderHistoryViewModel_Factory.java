/*
 * Creates OPOrderHistoryViewModel for dependency injection: it keeps a PharmaciesRepository
 * provider and, on each get, hands the repository it returns to the view model constructor.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OPOrderHistoryViewModel_Factory implements Factory<OPOrderHistoryViewModel> {
  // Kept as a provider rather than a repository so the repository is resolved only when a view
  // model is requested.
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPOrderHistoryViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPOrderHistoryViewModel get() {
    // Every call builds a new view model; repository sharing depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OPOrderHistoryViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPOrderHistoryViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a repository already in hand, without a provider.
  public static OPOrderHistoryViewModel newInstance(PharmaciesRepository repository) {
    return new OPOrderHistoryViewModel(repository);
  }
}
