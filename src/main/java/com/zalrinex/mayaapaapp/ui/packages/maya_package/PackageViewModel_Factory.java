/*
 * Dagger factory that builds a PackageViewModel. create stores a SubscriptionMoolahRepository
 * provider. Each get asks that provider for a repository and hands it to newInstance, which calls
 * the view model's constructor, so every get returns a new view model.
 */
package com.zalrinex.mayaapaapp.ui.packages.maya_package;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  private final Provider<SubscriptionMoolahRepository> repositoryProvider;

  public PackageViewModel_Factory(Provider<SubscriptionMoolahRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PackageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PackageViewModel_Factory create(
      Provider<SubscriptionMoolahRepository> repositoryProvider) {
    return new PackageViewModel_Factory(repositoryProvider);
  }

  public static PackageViewModel newInstance(SubscriptionMoolahRepository repository) {
    return new PackageViewModel(repository);
  }
}
