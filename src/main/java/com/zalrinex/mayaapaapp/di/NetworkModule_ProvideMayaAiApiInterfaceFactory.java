/*
 * Dagger factory that produces an ApiInterface through NetworkModule.provideMayaAiApiInterface.
 * get() fetches a fresh OkHttpClient and Gson from its providers on each call and forwards them,
 * so whether instances are shared is decided by those providers and the component, not here.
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
public final class NetworkModule_ProvideMayaAiApiInterfaceFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideMayaAiApiInterfaceFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiInterface get() {
    return provideMayaAiApiInterface(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideMayaAiApiInterfaceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMayaAiApiInterfaceFactory(httpClientProvider, gsonProvider);
  }

  public static ApiInterface provideMayaAiApiInterface(OkHttpClient httpClient, Gson gson) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMayaAiApiInterface(httpClient, gson));
  }
}
