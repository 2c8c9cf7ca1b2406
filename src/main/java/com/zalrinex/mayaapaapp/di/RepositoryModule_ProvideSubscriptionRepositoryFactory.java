/*
 * Delivers a SubscriptionRepository by resolving a Context from its Provider and passing it to
 * RepositoryModule.INSTANCE.provideSubscriptionRepository. The static create() and provide method
 * let the same wiring run without an instance.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSubscriptionRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The Context is resolved lazily, once per call, so building the factory does not need a
    // Context yet.
    return provideSubscriptionRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideSubscriptionRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSubscriptionRepositoryFactory(contextProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(Context context) {
    // The module's return is checked for null, and a null result is reported as a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSubscriptionRepository(context));
  }
}
