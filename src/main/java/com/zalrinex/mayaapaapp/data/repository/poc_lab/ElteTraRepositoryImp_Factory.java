/*
 * Builds ElteTraRepositoryImp for Dagger. get() pulls a Context and an ApiInterface from the two
 * stored providers and hands them to newInstance, which calls the constructor. Nothing is cached,
 * so every get() returns a new repository.
 */
package com.zalrinex.mayaapaapp.data.repository.poc_lab;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ElteTraRepositoryImp, built from a Context provider and an ApiInterface
 * provider.
 */
@DaggerGenerated
public final class ElteTraRepositoryImp_Factory implements Factory<ElteTraRepositoryImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public ElteTraRepositoryImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ElteTraRepositoryImp get() {
    // Providers are read once per call, context first, to match the constructor's parameter order.
    return newInstance(contextProvider.get(), apiInterfaceProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static ElteTraRepositoryImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new ElteTraRepositoryImp_Factory(contextProvider, apiInterfaceProvider);
  }

  /**
   * Builds the repository directly, with no providers, for callers that already hold both
   * dependencies.
   */
  public static ElteTraRepositoryImp newInstance(Context context, ApiInterface apiInterface) {
    return new ElteTraRepositoryImp(context, apiInterface);
  }
}
