/*
 * Third link of the module chain shown here, Context to Cache to OkHttpClient to TokenApiService
 * to repository; this factory turns an OkHttpClient from its provider into a TokenApiService
 * through AppModule.
 */
package info.ixroza.twiliovideocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.ixroza.twiliovideocall.data.network.TokenApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AppModule_ProvideTokenApiServiceFactory implements Factory<TokenApiService> {
  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_ProvideTokenApiServiceFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TokenApiService get() {
    return provideTokenApiService(httpClientProvider.get());
  }

  public static AppModule_ProvideTokenApiServiceFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_ProvideTokenApiServiceFactory(httpClientProvider);
  }

  public static TokenApiService provideTokenApiService(OkHttpClient httpClient) {
    // A null from the module fails fast here with a NullPointerException instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenApiService(httpClient));
  }
}
