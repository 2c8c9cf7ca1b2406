/*
 * Dagger factory for PaymentSuccessViewModel, which needs only the subscription repository. Each
 * get() pulls the repository from its provider and returns a new view model. The static create()
 * builds the factory, and newInstance takes a repository directly.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_success;

import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentSuccessViewModel_Factory implements Factory<PaymentSuccessViewModel> {
    /**
     * Kept as a provider rather than an instance, so the repository is looked up again on each
     * get().
     */
    private final Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider;

    public PaymentSuccessViewModel_Factory(
            Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public PaymentSuccessViewModel get() {
        // Builds a fresh view model on each call; any reuse of view models is left to the caller.
        return newInstance(subscriptionRepositoryProvider.get());
    }

    public static PaymentSuccessViewModel_Factory create(
            Provider<SubscriptionMoolahRepository> subscriptionRepositoryProvider) {
        return new PaymentSuccessViewModel_Factory(subscriptionRepositoryProvider);
    }

    public static PaymentSuccessViewModel newInstance(
            SubscriptionMoolahRepository subscriptionRepository) {
        return new PaymentSuccessViewModel(subscriptionRepository);
    }
}
