/*
 * Creates a UserRepository from a Context and two ApiInterface clients, a pkg client and a legacy
 * client. All three are kept as Providers and resolved only in get(). They are then passed in that
 * order to RepositoryModule.INSTANCE.provideUserRepository via the static helper, which rejects a
 * null result.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> pkgClientProvider;

  /**
   * This field has the same type as pkgClientProvider, so the only thing keeping each client in
   * its intended role is the parameter order in the constructor and in create().
   */
  private final Provider<ApiInterface> legacyClientProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> pkgClientProvider, Provider<ApiInterface> legacyClientProvider) {
    this.contextProvider = contextProvider;
    this.pkgClientProvider = pkgClientProvider;
    this.legacyClientProvider = legacyClientProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments evaluate left to right, so the order is context, pkgClient, legacyClient. Every
    // call repeats all three lookups and the module call.
    return provideUserRepository(contextProvider.get(), pkgClientProvider.get(), legacyClientProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> legacyClientProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(contextProvider, pkgClientProvider, legacyClientProvider);
  }

  public static UserRepository provideUserRepository(Context context, ApiInterface pkgClient,
      ApiInterface legacyClient) {
    // A null UserRepository from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(context, pkgClient, legacyClient));
  }
}
