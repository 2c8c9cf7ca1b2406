/*
 * Dagger factory that supplies an OkHttp Cache built by AppModule from a Context, which it takes
 * from an injected provider on every get().
 */
package info.ixroza.twiliovideocall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    // Throws a NullPointerException if the module method returns null, since a provides method may
    // not yield null here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCache(context));
  }
}
