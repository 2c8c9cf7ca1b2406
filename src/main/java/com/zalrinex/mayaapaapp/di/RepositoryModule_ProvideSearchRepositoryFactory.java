/*
 * Produces a SearchRepository for injection. get() resolves a Context and passes it to
 * RepositoryModule.INSTANCE.provideSearchRepository through the static helper, which can also be
 * called directly with a Context.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchRepository get() {
    // The Context Provider is queried on every call, and the result is not cached in this class.
    return provideSearchRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(contextProvider);
  }

  public static SearchRepository provideSearchRepository(Context context) {
    // This guards the module's return value: a null result throws a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(context));
  }
}
