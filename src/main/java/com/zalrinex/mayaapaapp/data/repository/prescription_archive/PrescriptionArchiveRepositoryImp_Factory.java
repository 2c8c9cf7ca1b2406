/*
 * Supplies PrescriptionArchiveRepositoryImp through Dagger's Factory interface. get() reads the
 * Context and ApiInterface providers and passes both values to newInstance, which calls the
 * constructor. No instance is kept, so each get() yields a new repository.
 */
package com.zalrinex.mayaapaapp.data.repository.prescription_archive;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionArchiveRepositoryImp_Factory implements Factory<PrescriptionArchiveRepositoryImp> {
  /**
   * Read on every get(), not at construction, so a failing provider surfaces only when a
   * repository is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public PrescriptionArchiveRepositoryImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PrescriptionArchiveRepositoryImp get() {
    return newInstance(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static PrescriptionArchiveRepositoryImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new PrescriptionArchiveRepositoryImp_Factory(contextProvider, apiInterfaceProvider);
  }

  /**
   * Static route to the constructor that needs no providers.
   */
  public static PrescriptionArchiveRepositoryImp newInstance(Context context,
      ApiInterface apiInterface) {
    return new PrescriptionArchiveRepositoryImp(context, apiInterface);
  }
}
