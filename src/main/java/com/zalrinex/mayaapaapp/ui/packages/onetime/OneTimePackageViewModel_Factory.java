/*
 * Dagger factory for OneTimePackageViewModel, built around a SubscriptionMoolahRepository
 * provider. get fetches a repository and passes it to newInstance, which calls the constructor
 * directly. newInstance can also be called on its own with an existing repository.
 */
package com.zalrinex.mayaapaapp.ui.packages.onetime;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OneTimePackageViewModel_Factory implements Factory<OneTimePackageViewModel> {
  private final Provider<SubscriptionMoolahRepository> repositoryProvider;

  public OneTimePackageViewModel_Factory(
      Provider<SubscriptionMoolahRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OneTimePackageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OneTimePackageViewModel_Factory create(
      Provider<SubscriptionMoolahRepository> repositoryProvider) {
    return new OneTimePackageViewModel_Factory(repositoryProvider);
  }

  public static OneTimePackageViewModel newInstance(SubscriptionMoolahRepository repository) {
    return new OneTimePackageViewModel(repository);
  }
}
