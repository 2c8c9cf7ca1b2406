/*
 * Creates SubscriptionMoolahRepositoryImp from a Context and two ApiInterface values. get() reads
 * all three providers and passes them through newInstance to the constructor, building a new
 * repository each time.
 */
package com.zalrinex.mayaapaapp.data.repository.subscription;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionMoolahRepositoryImp_Factory implements Factory<SubscriptionMoolahRepositoryImp> {
  private final Provider<Context> contextProvider;

  /**
   * Both client providers have type ApiInterface, so only position tells them apart: pkgClient is
   * the second argument and promoClient the third. Swapping them in create, the constructor or
   * get() would still compile but give the repository the wrong client.
   */
  private final Provider<ApiInterface> pkgClientProvider;

  private final Provider<ApiInterface> promoClientProvider;

  public SubscriptionMoolahRepositoryImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> pkgClientProvider, Provider<ApiInterface> promoClientProvider) {
    this.contextProvider = contextProvider;
    this.pkgClientProvider = pkgClientProvider;
    this.promoClientProvider = promoClientProvider;
  }

  @Override
  public SubscriptionMoolahRepositoryImp get() {
    // The order here must stay context, pkgClient, promoClient to match newInstance.
    return newInstance(contextProvider.get(), pkgClientProvider.get(), promoClientProvider.get());
  }

  public static SubscriptionMoolahRepositoryImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> pkgClientProvider, Provider<ApiInterface> promoClientProvider) {
    return new SubscriptionMoolahRepositoryImp_Factory(contextProvider, pkgClientProvider, promoClientProvider);
  }

  public static SubscriptionMoolahRepositoryImp newInstance(Context context, ApiInterface pkgClient,
      ApiInterface promoClient) {
    return new SubscriptionMoolahRepositoryImp(context, pkgClient, promoClient);
  }
}
