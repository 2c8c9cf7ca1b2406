/*
 * Builds MenuRepositoryImp instances for Dagger: each get() resolves a Context and two
 * ApiInterface instances from their providers and passes them to newInstance, which calls the
 * constructor, so this factory keeps no instance between calls.
 */
package com.zalrinex.mayaapaapp.data.repository.menu;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuRepositoryImp_Factory implements Factory<MenuRepositoryImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The standard and legacy API providers have the same type, so swapping them in the constructor
   * or in create still compiles but hands the repository the other client; the order must stay
   * apiInterface, then apiInterfaceLegacy.
   */
  private final Provider<ApiInterface> apiInterfaceLegacyProvider;

  public MenuRepositoryImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiInterface> apiInterfaceLegacyProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfaceLegacyProvider = apiInterfaceLegacyProvider;
  }

  @Override
  public MenuRepositoryImp get() {
    return newInstance(contextProvider.get(), apiInterfaceProvider.get(), apiInterfaceLegacyProvider.get());
  }

  public static MenuRepositoryImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiInterface> apiInterfaceLegacyProvider) {
    return new MenuRepositoryImp_Factory(contextProvider, apiInterfaceProvider, apiInterfaceLegacyProvider);
  }

  /**
   * Used by get() after resolving the providers; code that already holds the three dependencies
   * can call it directly and skip the providers.
   */
  public static MenuRepositoryImp newInstance(Context context, ApiInterface apiInterface,
      ApiInterface apiInterfaceLegacy) {
    return new MenuRepositoryImp(context, apiInterface, apiInterfaceLegacy);
  }
}
