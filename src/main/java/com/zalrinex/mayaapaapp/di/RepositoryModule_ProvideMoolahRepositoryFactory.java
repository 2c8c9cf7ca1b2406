/*
 * Produces a SubscriptionMoolahRepository from a Context and two ApiInterface clients. The clients
 * are stored as separate Providers and matched by position. get() resolves all three dependencies
 * and delegates to RepositoryModule.INSTANCE.provideMoolahRepository through the static helper.
 * The helper also guards against a null return.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideMoolahRepositoryFactory implements Factory<SubscriptionMoolahRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> pkgClientProvider;

  /**
   * Both client Providers share the type ApiInterface, so the compiler cannot catch a swap. The
   * pkgClient/promoClient order must match the module method's parameter order.
   */
  private final Provider<ApiInterface> promoClientProvider;

  public RepositoryModule_ProvideMoolahRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> pkgClientProvider, Provider<ApiInterface> promoClientProvider) {
    this.contextProvider = contextProvider;
    this.pkgClientProvider = pkgClientProvider;
    this.promoClientProvider = promoClientProvider;
  }

  @Override
  public SubscriptionMoolahRepository get() {
    // The dependencies are resolved fresh on each call, in the order context, pkgClient,
    // promoClient. Whether the same instances come back depends on the bound Providers, not on
    // this class.
    return provideMoolahRepository(contextProvider.get(), pkgClientProvider.get(), promoClientProvider.get());
  }

  public static RepositoryModule_ProvideMoolahRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> promoClientProvider) {
    return new RepositoryModule_ProvideMoolahRepositoryFactory(contextProvider, pkgClientProvider, promoClientProvider);
  }

  public static SubscriptionMoolahRepository provideMoolahRepository(Context context,
      ApiInterface pkgClient, ApiInterface promoClient) {
    // If the module yields null, Dagger's Preconditions throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMoolahRepository(context, pkgClient, promoClient));
  }
}
