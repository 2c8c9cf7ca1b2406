/*
 * Dagger factory for a Compressor that needs only a Context. Each get() reads the context provider
 * and calls RepositoryModule.provideCompressor through the static helper. The helper throws a
 * NullPointerException if the module returns null, so injected code always receives a non-null
 * Compressor.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideCompressorFactory implements Factory<Compressor> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideCompressorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Compressor get() {
    return provideCompressor(contextProvider.get());
  }

  public static RepositoryModule_ProvideCompressorFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideCompressorFactory(contextProvider);
  }

  public static Compressor provideCompressor(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompressor(context));
  }
}
