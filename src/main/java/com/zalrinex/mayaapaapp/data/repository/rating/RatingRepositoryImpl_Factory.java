/*
 * Makes RatingRepositoryImpl on request. create or the constructor stores a Context provider and
 * an ApiInterface provider, and each get() reads both and passes them to newInstance. The factory
 * holds no built repository, so repeated get() calls give separate instances.
 */
package com.zalrinex.mayaapaapp.data.repository.rating;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public RatingRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // Context is fetched before ApiInterface, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new RatingRepositoryImpl_Factory(contextProvider, apiInterfaceProvider);
  }

  /**
   * Direct construction path for callers that hold both dependencies.
   */
  public static RatingRepositoryImpl newInstance(Context context, ApiInterface apiInterface) {
    return new RatingRepositoryImpl(context, apiInterface);
  }
}
