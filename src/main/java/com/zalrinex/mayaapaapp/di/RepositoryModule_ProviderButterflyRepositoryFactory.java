/*
 * Supplies a ButterflyRepository to Dagger by taking a Context from the injected provider and
 * passing it to RepositoryModule's providerButterflyRepository. The static create and
 * providerButterflyRepository methods let a component build this factory, or call the provision
 * directly, without holding an instance.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.ButterflyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProviderButterflyRepositoryFactory implements Factory<ButterflyRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProviderButterflyRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RepositoryModule_ProviderButterflyRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProviderButterflyRepositoryFactory(contextProvider);
  }

  public static ButterflyRepository providerButterflyRepository(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so injection never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providerButterflyRepository(context));
  }

  @Override
  public ButterflyRepository get() {
    return providerButterflyRepository(contextProvider.get());
  }
}
