/*
 * Dagger factory that builds a PurchaseHistoryViewModel from a SubscriptionMoolahRepository
 * provider. create wraps a provider in a factory. Each get pulls a repository from that provider
 * and passes it to newInstance, which calls the view model's constructor directly.
 */
package com.zalrinex.mayaapaapp.ui.packages.history;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
  private final Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider;

  public PurchaseHistoryViewModel_Factory(
      Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PurchaseHistoryViewModel get() {
    // The provider is asked on every call, and newInstance always constructs a new view model, so
    // two get calls yield two distinct view models.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static PurchaseHistoryViewModel_Factory create(
      Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider) {
    return new PurchaseHistoryViewModel_Factory(subscriptionRepositoryProvider);
  }

  public static PurchaseHistoryViewModel newInstance(
      SubscriptionMoolahRepository subscriptionRepository) {
    return new PurchaseHistoryViewModel(subscriptionRepository);
  }
}
