/*
 * Wires an ElteTraRepository into Dagger. get() pulls a Context and an ApiInterface from their
 * Providers and hands them to RepositoryModule.INSTANCE.providePocLapRepository. The static
 * create() and providePocLapRepository let this work run without going through an instance.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ElteTraRepository from a Context and one ApiInterface. It holds Providers rather than
 * values, so both resolve only inside get().
 */
@DaggerGenerated
public final class RepositoryModule_ProvidePocLapRepositoryFactory implements Factory<ElteTraRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvidePocLapRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ElteTraRepository get() {
    // The Context is resolved first and the ApiInterface second, and each call repeats both
    // lookups and the module call.
    return providePocLapRepository(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvidePocLapRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    // This is equivalent to calling the constructor; it keeps the Providers as given and does not
    // resolve them.
    return new RepositoryModule_ProvidePocLapRepositoryFactory(contextProvider, apiInterfaceProvider);
  }

  public static ElteTraRepository providePocLapRepository(Context context,
      ApiInterface apiInterface) {
    // Preconditions throws a NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePocLapRepository(context, apiInterface));
  }
}
