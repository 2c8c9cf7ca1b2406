/*
 * Dagger factory that yields an ApiInterface from NetworkModule.provideMayaLegacyApiInterface.
 * get() resolves the OkHttpClient and Gson providers on every call and forwards the two values.
 * The static method lets code build the same interface from a client and Gson it already holds.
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
public final class NetworkModule_ProvideMayaLegacyApiInterfaceFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideMayaLegacyApiInterfaceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiInterface get() {
    return provideMayaLegacyApiInterface(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideMayaLegacyApiInterfaceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMayaLegacyApiInterfaceFactory(httpClientProvider, gsonProvider);
  }

  public static ApiInterface provideMayaLegacyApiInterface(OkHttpClient httpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interface.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMayaLegacyApiInterface(httpClient, gson));
  }
}
