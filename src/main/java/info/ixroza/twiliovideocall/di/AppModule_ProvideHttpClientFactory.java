/*
 * Dagger factory for the OkHttpClient: get() pulls a Cache from its provider and passes it to
 * AppModule's provideHttpClient, so each client is built around a cache.
 */
package info.ixroza.twiliovideocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  public AppModule_ProvideHttpClientFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Keeps no instance itself; each call asks the provider and the module again, so any sharing
    // comes from the provider's scope.
    return provideHttpClient(cacheProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(Provider<Cache> cacheProvider) {
    return new AppModule_ProvideHttpClientFactory(cacheProvider);
  }

  public static OkHttpClient provideHttpClient(Cache cache) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient(cache));
  }
}
