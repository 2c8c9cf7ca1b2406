/*
 * Dagger factory that builds an ApiInterface with NetworkModule.provideMoolahPackageApiInterface.
 * Every get() call reads the OkHttpClient and Gson providers and hands both to the static helper.
 * The factory keeps only its two providers, so it returns whatever the module builds for each
 * call.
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
public final class NetworkModule_ProvideMoolahPackageApiInterfaceFactory implements Factory<ApiInterface> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideMoolahPackageApiInterfaceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiInterface get() {
    return provideMoolahPackageApiInterface(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideMoolahPackageApiInterfaceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMoolahPackageApiInterfaceFactory(httpClientProvider, gsonProvider);
  }

  public static ApiInterface provideMoolahPackageApiInterface(OkHttpClient httpClient, Gson gson) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoolahPackageApiInterface(httpClient, gson));
  }
}
