/*
 * Supplies PackageDetailViewModel instances to Dagger from a single SubscriptionMoolahRepository
 * provider, which is kept in the field named subscriptionRepositoryProvider. get reads the
 * provider on every call and hands the value to newInstance, while create only wraps a provider in
 * a new factory.
 */
package com.zalrinex.mayaapaapp.ui.packages.details;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PackageDetailViewModel_Factory implements Factory<PackageDetailViewModel> {
  private final Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider;

  public PackageDetailViewModel_Factory(
      Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PackageDetailViewModel get() {
    // A new view model is constructed on each call, so any reuse must come from the caller or the
    // view model store.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static PackageDetailViewModel_Factory create(
      Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider) {
    return new PackageDetailViewModel_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a factory or
   * provider.
   */
  public static PackageDetailViewModel newInstance(
      SubscriptionMoolahRepository subscriptionRepository) {
    return new PackageDetailViewModel(subscriptionRepository);
  }
}
