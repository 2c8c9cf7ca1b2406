/*
 * Creates a PharmaciesRepository from a Context and three ApiInterface clients labelled LAB, OP
 * and MAYA. All four are held as Providers and resolved together inside get(). They are then
 * passed in that fixed order to RepositoryModule.INSTANCE.providePharmaciesRepository through the
 * static helper, which rejects a null result.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidePharmaciesRepositoryFactory implements Factory<PharmaciesRepository> {
  private final Provider<Context> contextProvider;

  /**
   * The three client fields share one type, so only their position in the constructor and in
   * create() decides which binding becomes LAB, OP or MAYA. A reordering would compile without
   * error.
   */
  private final Provider<ApiInterface> apiInterfaceLABProvider;

  private final Provider<ApiInterface> apiInterfaceOPProvider;

  private final Provider<ApiInterface> apiInterfaceMAYAProvider;

  public RepositoryModule_ProvidePharmaciesRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceLABProvider,
      Provider<ApiInterface> apiInterfaceOPProvider,
      Provider<ApiInterface> apiInterfaceMAYAProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceLABProvider = apiInterfaceLABProvider;
    this.apiInterfaceOPProvider = apiInterfaceOPProvider;
    this.apiInterfaceMAYAProvider = apiInterfaceMAYAProvider;
  }

  @Override
  public PharmaciesRepository get() {
    // The arguments evaluate left to right: context, then the LAB, OP and MAYA clients. All four
    // Providers are hit on every call, because nothing is stored between calls.
    return providePharmaciesRepository(contextProvider.get(), apiInterfaceLABProvider.get(), apiInterfaceOPProvider.get(), apiInterfaceMAYAProvider.get());
  }

  public static RepositoryModule_ProvidePharmaciesRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceLABProvider,
      Provider<ApiInterface> apiInterfaceOPProvider,
      Provider<ApiInterface> apiInterfaceMAYAProvider) {
    // This forwards the parameters to the constructor in the same order they arrive, keeping the
    // LAB, OP, MAYA mapping intact.
    return new RepositoryModule_ProvidePharmaciesRepositoryFactory(contextProvider, apiInterfaceLABProvider, apiInterfaceOPProvider, apiInterfaceMAYAProvider);
  }

  public static PharmaciesRepository providePharmaciesRepository(Context context,
      ApiInterface apiInterfaceLAB, ApiInterface apiInterfaceOP, ApiInterface apiInterfaceMAYA) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // PharmaciesRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePharmaciesRepository(context, apiInterfaceLAB, apiInterfaceOP, apiInterfaceMAYA));
  }
}
