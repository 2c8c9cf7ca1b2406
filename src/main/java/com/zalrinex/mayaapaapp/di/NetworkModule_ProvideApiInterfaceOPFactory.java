/*
 * Dagger factory for an ApiInterface built by NetworkModule.provideApiInterfaceOP. Each get()
 * reads the OkHttpClient and Gson providers afresh and passes both values to the static method, so
 * the factory itself caches nothing. Callers outside a component can use the static method
 * directly with their own client and Gson.
 */
package com.zalrinex.mayaapaapp.di;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideApiInterfaceOPFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideApiInterfaceOPFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiInterface get() {
    return provideApiInterfaceOP(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideApiInterfaceOPFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideApiInterfaceOPFactory(httpClientProvider, gsonProvider);
  }

  public static ApiInterface provideApiInterfaceOP(OkHttpClient httpClient, Gson gson) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiInterfaceOP(httpClient, gson));
  }
}
