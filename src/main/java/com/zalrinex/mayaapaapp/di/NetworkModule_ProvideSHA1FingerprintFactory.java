/*
 * Dagger factory for a String derived from a Context by NetworkModule.provideSHA1Fingerprint. Each
 * get() reads the context provider and calls the static helper, which rejects a null result with a
 * NullPointerException. Nothing is cached, so the module method runs once per get() unless the
 * component scopes it.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideSHA1FingerprintFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSHA1FingerprintFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideSHA1Fingerprint(contextProvider.get());
  }

  public static NetworkModule_ProvideSHA1FingerprintFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSHA1FingerprintFactory(contextProvider);
  }

  public static String provideSHA1Fingerprint(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSHA1Fingerprint(context));
  }
}
