/*
 * Dagger factory for PromoCodeViewModel. It holds providers for the subscription and video call
 * repositories, and on each get() it pulls one instance from each and passes them to the view
 * model's constructor. create() builds the factory from the two providers, while newInstance()
 * skips the providers when the repositories are already at hand.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider;

  private final Provider<VideoCallRepository> videoCallRepositoryProvider;

  public PromoCodeViewModel_Factory(
      Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider,
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // A new view model is made on every call; whether the repositories are shared depends on the
    // providers' own scoping.
    return newInstance(subscriptionRepositoryProvider.get(), videoCallRepositoryProvider.get());
  }

  public static PromoCodeViewModel_Factory create(
      Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider,
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    return new PromoCodeViewModel_Factory(subscriptionRepositoryProvider, videoCallRepositoryProvider);
  }

  public static PromoCodeViewModel newInstance(
      SubscriptionMoolahRepository subscriptionRepository,
      VideoCallRepository videoCallRepository) {
    return new PromoCodeViewModel(subscriptionRepository, videoCallRepository);
  }
}
