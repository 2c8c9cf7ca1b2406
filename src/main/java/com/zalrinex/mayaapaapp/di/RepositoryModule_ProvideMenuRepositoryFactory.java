/*
 * Builds a MenuRepository from one Context and two ApiInterface clients. All three are held as
 * Providers, so nothing is resolved until get() runs. get() hands the three values to the static
 * provideMenuRepository, which forwards them to RepositoryModule.INSTANCE and rejects a null
 * result.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.menu.MenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * This field has the same type as apiInterfaceProvider, so only argument position tells the two
   * apart. Swapping them in create() or the constructor would still compile but would pass the
   * wrong client to the module.
   */
  private final Provider<ApiInterface> apiInterfaceLegacyProvider;

  public RepositoryModule_ProvideMenuRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiInterface> apiInterfaceLegacyProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfaceLegacyProvider = apiInterfaceLegacyProvider;
  }

  @Override
  public MenuRepository get() {
    // Java evaluates arguments left to right, so the Providers resolve in the order context,
    // apiInterface, legacy. Each call resolves them again and calls the module again.
    return provideMenuRepository(contextProvider.get(), apiInterfaceProvider.get(), apiInterfaceLegacyProvider.get());
  }

  public static RepositoryModule_ProvideMenuRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiInterface> apiInterfaceLegacyProvider) {
    return new RepositoryModule_ProvideMenuRepositoryFactory(contextProvider, apiInterfaceProvider, apiInterfaceLegacyProvider);
  }

  public static MenuRepository provideMenuRepository(Context context, ApiInterface apiInterface,
      ApiInterface apiInterfaceLegacy) {
    // A null return from the module turns into a NullPointerException here rather than later, at
    // the point where the repository is used.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMenuRepository(context, apiInterface, apiInterfaceLegacy));
  }
}
