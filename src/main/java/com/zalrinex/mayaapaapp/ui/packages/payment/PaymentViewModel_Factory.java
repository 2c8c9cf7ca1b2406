/*
 * Dagger factory that builds PaymentViewModel from a subscription repository and a video-call
 * repository. It holds providers rather than instances, so each get() asks both providers again
 * and builds a new view model. The static create() builds the factory itself, and newInstance lets
 * a caller that already holds both repositories skip the providers.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
    /**
     * Kept as a provider so the repository is resolved on each get(), following whatever scope it
     * is bound in.
     */
    private final Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider;

    private final Provider<VideoCallRepository> videoCallRepositoryProvider;

    public PaymentViewModel_Factory(Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider,
                                    Provider<VideoCallRepository> videoCallRepositoryProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.videoCallRepositoryProvider = videoCallRepositoryProvider;
    }

    @Override
    public PaymentViewModel get() {
        // The subscription provider is queried before the video-call provider, matching the
        // constructor's argument order.
        return newInstance(subscriptionRepositoryProvider.get(), videoCallRepositoryProvider.get());
    }

    public static PaymentViewModel_Factory create(
            Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider,
            Provider<VideoCallRepository> videoCallRepositoryProvider) {
        return new PaymentViewModel_Factory(subscriptionRepositoryProvider, videoCallRepositoryProvider);
    }

    public static PaymentViewModel newInstance(SubscriptionMoolahRepository subscriptionRepository,
                                               VideoCallRepository videoCallRepository) {
        return new PaymentViewModel(subscriptionRepository, videoCallRepository);
    }
}
