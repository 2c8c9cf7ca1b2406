/*
 * Builds RegistrationBindingWorker instances by pairing the per-job Context and WorkerParameters
 * with two ApiInterface clients taken from providers. create only stores the providers, get pulls
 * both at call time, and newInstance is the single place the worker constructor is called, usable
 * without providers.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationBindingWorker_Factory {
  private final Provider<ApiInterface> pkgClientProvider;

  private final Provider<ApiInterface> legacyClientProvider;

  public RegistrationBindingWorker_Factory(Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> legacyClientProvider) {
    this.pkgClientProvider = pkgClientProvider;
    this.legacyClientProvider = legacyClientProvider;
  }

  public RegistrationBindingWorker get(Context context, WorkerParameters workerParams) {
    // Both providers are queried anew for each worker, and the argument order must stay pkgClient
    // then legacyClient to match newInstance.
    return newInstance(context, workerParams, pkgClientProvider.get(), legacyClientProvider.get());
  }

  public static RegistrationBindingWorker_Factory create(Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> legacyClientProvider) {
    return new RegistrationBindingWorker_Factory(pkgClientProvider, legacyClientProvider);
  }

  public static RegistrationBindingWorker newInstance(Context context,
      WorkerParameters workerParams, ApiInterface pkgClient, ApiInterface legacyClient) {
    return new RegistrationBindingWorker(context, workerParams, pkgClient, legacyClient);
  }
}
