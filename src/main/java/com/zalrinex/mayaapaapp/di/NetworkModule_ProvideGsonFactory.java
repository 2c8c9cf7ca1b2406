/*
 * Supplies Gson from NetworkModule without any dependencies, so create() hands out one shared
 * factory held by InstanceHolder. get() still calls the module on every invocation and fails on a
 * null result.
 */
package com.zalrinex.mayaapaapp.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM performs once under its
     * class-initialization lock.
     */
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
