/*
 * Builds a RatingRepository from a Context and an ApiInterface. Both are held as Providers and
 * resolved only when get() runs. The values are forwarded to
 * RepositoryModule.INSTANCE.provideRatingRepository, whose result must not be null.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideRatingRepositoryFactory implements Factory<RatingRepository> {
  private final Provider<Context> contextProvider;

  /**
   * The client is stored unresolved, so whichever ApiInterface binding the component supplies is
   * fetched at call time.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvideRatingRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RatingRepository get() {
    // The Context is resolved before the ApiInterface, and both lookups and the module call repeat
    // on every invocation.
    return provideRatingRepository(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvideRatingRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvideRatingRepositoryFactory(contextProvider, apiInterfaceProvider);
  }

  public static RatingRepository provideRatingRepository(Context context, ApiInterface apiInterface) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRatingRepository(context, apiInterface));
  }
}
