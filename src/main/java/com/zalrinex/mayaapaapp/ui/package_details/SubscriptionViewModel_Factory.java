/*
 * Builds SubscriptionViewModel instances for Dagger from three providers: subscription, region and
 * subscription Moolah repositories. Each get call takes a value from every provider and passes the
 * three, in that order, through newInstance to the constructor. Whether repositories are shared
 * between view models therefore depends on how their providers are scoped. create wraps the given
 * providers in a new factory, and newInstance lets callers that already hold the repositories
 * build the view model directly.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import com.zalrinex.mayaapaapp.data.repository.RegionRepository;
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository;
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<SubscriptionMoolahRepository> subscriptionMoolahRepositoryProvider;

  public SubscriptionViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<SubscriptionMoolahRepository> subscriptionMoolahRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.subscriptionMoolahRepositoryProvider = subscriptionMoolahRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The providers are read in constructor order on every call, and nothing here caches the
    // resulting view model.
    return newInstance(subscriptionRepositoryProvider.get(), regionRepositoryProvider.get(), subscriptionMoolahRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<SubscriptionMoolahRepository> subscriptionMoolahRepositoryProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepositoryProvider, regionRepositoryProvider, subscriptionMoolahRepositoryProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance when all three repositories
   * are already at hand.
   */
  public static SubscriptionViewModel newInstance(SubscriptionRepository subscriptionRepository,
      RegionRepository regionRepository, SubscriptionMoolahRepository subscriptionMoolahRepository) {
    return new SubscriptionViewModel(subscriptionRepository, regionRepository, subscriptionMoolahRepository);
  }
}
