/*
 * Provides a PersonalizedRepository by resolving a Context from its Provider and passing it to
 * RepositoryModule.INSTANCE.providePersonalizedRepository. The static variants let code build the
 * factory or the repository without an instance.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidePersonalizedRepositoryFactory implements Factory<PersonalizedRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePersonalizedRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalizedRepository get() {
    // The Context is resolved at call time, so this factory can be constructed before any Context
    // is available.
    return providePersonalizedRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvidePersonalizedRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePersonalizedRepositoryFactory(contextProvider);
  }

  public static PersonalizedRepository providePersonalizedRepository(Context context) {
    // The module must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePersonalizedRepository(context));
  }
}
