/*
 * Supplies a HomeRepository to Dagger. Each get() asks the Context Provider for a Context and
 * passes it to RepositoryModule.INSTANCE.provideHomeRepository. The static helper accepts a
 * Context directly, so callers that already hold one can skip the Provider.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRepository get() {
    // Nothing is cached here, so every call resolves the Context again and calls the module again.
    return provideHomeRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(contextProvider);
  }

  public static HomeRepository provideHomeRepository(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(context));
  }
}
