/*
 * Dagger factory that builds OPOrderHistoryDetailsViewModel from a provider of
 * PharmaciesRepository. Hilt calls get each time it needs a view model.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OPOrderHistoryDetailsViewModel_Factory implements Factory<OPOrderHistoryDetailsViewModel> {
  private final Provider<PharmaciesRepository> repositoryProvider;

  public OPOrderHistoryDetailsViewModel_Factory(Provider<PharmaciesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OPOrderHistoryDetailsViewModel get() {
    // The repository is taken from the provider on every get call, so each call builds a new view
    // model. Whether the repository is shared depends on its binding's scope, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static OPOrderHistoryDetailsViewModel_Factory create(
      Provider<PharmaciesRepository> repositoryProvider) {
    return new OPOrderHistoryDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static OPOrderHistoryDetailsViewModel newInstance(PharmaciesRepository repository) {
    return new OPOrderHistoryDetailsViewModel(repository);
  }
}
