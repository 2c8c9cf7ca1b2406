/*
 * Dagger factory for an OkHttpClient that depends on a Cache, a Context and a String passed as
 * sHA1. Each get() reads all three providers, then calls NetworkModule.provideBasicOkHttpClient
 * through the static helper. Nothing is stored between calls, so any reuse of the client depends
 * on how the component scopes this binding.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideBasicOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> sHA1Provider;

  public NetworkModule_ProvideBasicOkHttpClientFactory(Provider<Cache> cacheProvider,
      Provider<Context> contextProvider, Provider<String> sHA1Provider) {
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.sHA1Provider = sHA1Provider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read in cache, context, sHA1 order, which matches the parameter order of the
    // module method.
    return provideBasicOkHttpClient(cacheProvider.get(), contextProvider.get(), sHA1Provider.get());
  }

  public static NetworkModule_ProvideBasicOkHttpClientFactory create(Provider<Cache> cacheProvider,
      Provider<Context> contextProvider, Provider<String> sHA1Provider) {
    return new NetworkModule_ProvideBasicOkHttpClientFactory(cacheProvider, contextProvider, sHA1Provider);
  }

  public static OkHttpClient provideBasicOkHttpClient(Cache cache, Context context, String sHA1) {
    // Rejects a null client with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBasicOkHttpClient(cache, context, sHA1));
  }
}
