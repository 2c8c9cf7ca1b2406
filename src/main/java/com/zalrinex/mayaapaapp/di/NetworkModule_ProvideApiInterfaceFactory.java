/*
 * Dagger factory that builds an ApiInterface from an OkHttpClient and a Gson. On every call, get()
 * pulls one value from each provider and hands both to provideApiInterface, which delegates to
 * NetworkModule's single instance. This class keeps no result between calls.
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
public final class NetworkModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideApiInterfaceFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiInterface get() {
    return provideApiInterface(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideApiInterfaceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideApiInterfaceFactory(httpClientProvider, gsonProvider);
  }

  public static ApiInterface provideApiInterface(OkHttpClient httpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiInterface(httpClient, gson));
  }
}
