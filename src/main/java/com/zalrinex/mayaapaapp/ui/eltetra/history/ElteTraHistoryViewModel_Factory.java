/*
 * Builds ElteTraHistoryViewModel instances from a repository Provider: get asks the provider for
 * an ElteTraRepository on every call and passes it to newInstance, which runs the constructor.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history;

import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ElteTraHistoryViewModel_Factory implements Factory<ElteTraHistoryViewModel> {
  private final Provider<ElteTraRepository> repositoryProvider;

  public ElteTraHistoryViewModel_Factory(Provider<ElteTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElteTraHistoryViewModel get() {
    // Each get yields a new view model; whether the repository is shared depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static ElteTraHistoryViewModel_Factory create(
      Provider<ElteTraRepository> repositoryProvider) {
    return new ElteTraHistoryViewModel_Factory(repositoryProvider);
  }

  public static ElteTraHistoryViewModel newInstance(ElteTraRepository repository) {
    return new ElteTraHistoryViewModel(repository);
  }
}
