/*
 * Supplies a PrescriptionArchiveRepository from a Context and one ApiInterface. Both are stored as
 * Providers and resolved only inside get(). The values are forwarded to
 * RepositoryModule.INSTANCE.providePrescriptionArchiveRepository through the static helper, which
 * also enforces a non-null result.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidePrescriptionArchiveRepositoryFactory implements Factory<PrescriptionArchiveRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Because the client is held as a Provider, the ApiInterface binding does not have to exist
   * until the first get().
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvidePrescriptionArchiveRepositoryFactory(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PrescriptionArchiveRepository get() {
    // Both Providers are resolved anew on every call, Context first, and the module decides
    // whether the repository instance is reused.
    return providePrescriptionArchiveRepository(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvidePrescriptionArchiveRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvidePrescriptionArchiveRepositoryFactory(contextProvider, apiInterfaceProvider);
  }

  public static PrescriptionArchiveRepository providePrescriptionArchiveRepository(Context context,
      ApiInterface apiInterface) {
    // If the module hands back null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrescriptionArchiveRepository(context, apiInterface));
  }
}
