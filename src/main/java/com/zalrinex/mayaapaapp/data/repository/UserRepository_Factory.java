/*
 * Builds UserRepository instances for Dagger from a Context and two ApiInterface clients, each
 * pulled from its own Provider. Every call to get() asks each provider again and constructs a
 * fresh repository, while the static newInstance builds one from values already resolved.
 */
package com.zalrinex.mayaapaapp.data.repository;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Both API providers share the type Provider<ApiInterface>, so only argument position tells them
   * apart; the second constructor or create argument fills this field and reaches UserRepository
   * as its apiClient parameter.
   */
  private final Provider<ApiInterface> pkgClientProvider;

  private final Provider<ApiInterface> mayaLegacyApiClientProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> mayaLegacyApiClientProvider) {
    this.contextProvider = contextProvider;
    this.pkgClientProvider = pkgClientProvider;
    this.mayaLegacyApiClientProvider = mayaLegacyApiClientProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(contextProvider.get(), pkgClientProvider.get(), mayaLegacyApiClientProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiClientProvider,
      Provider<ApiInterface> mayaLegacyApiClientProvider) {
    return new UserRepository_Factory(contextProvider, apiClientProvider, mayaLegacyApiClientProvider);
  }

  public static UserRepository newInstance(Context context, ApiInterface apiClient,
      ApiInterface mayaLegacyApiClient) {
    return new UserRepository(context, apiClient, mayaLegacyApiClient);
  }
}
