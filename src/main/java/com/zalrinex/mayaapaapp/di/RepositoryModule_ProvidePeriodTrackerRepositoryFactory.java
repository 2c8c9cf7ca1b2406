/*
 * Supplies a PeriodTrackerRepository built from a Context and one ApiInterface. Both dependencies
 * are held as Providers and resolved only when get() is called. The resolved values are forwarded
 * to RepositoryModule.INSTANCE.providePeriodTrackerRepository via the static helper, which throws
 * if the module returns null.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidePeriodTrackerRepositoryFactory implements Factory<PeriodTrackerRepository> {
  private final Provider<Context> contextProvider;

  /**
   * This field is kept as a Provider rather than a resolved client, so the ApiInterface binding is
   * only looked up on demand.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvidePeriodTrackerRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PeriodTrackerRepository get() {
    // The Context resolves before the ApiInterface because arguments are evaluated left to right.
    // There is no caching, so each call yields whatever the module returns for that call.
    return providePeriodTrackerRepository(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvidePeriodTrackerRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvidePeriodTrackerRepositoryFactory(contextProvider, apiInterfaceProvider);
  }

  public static PeriodTrackerRepository providePeriodTrackerRepository(Context context,
      ApiInterface apiInterface) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePeriodTrackerRepository(context, apiInterface));
  }
}
