/*
 * Builds FCMTokenUpdateWorker instances by combining the runtime Context and WorkerParameters with
 * two ApiInterface clients pulled from providers. get resolves both providers on each call and
 * passes the results to newInstance, which is the one place the worker constructor is called.
 * create is a static alternative to the constructor.
 */
package com.zalrinex.mayaapaapp.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FCMTokenUpdateWorker_Factory{
  /**
   * Feeds the worker constructor's third argument; legacyClientProvider feeds the fourth.
   */
  private final Provider<ApiInterface> pkgClientProvider;
  private final Provider<ApiInterface> legacyClientProvider;


  public FCMTokenUpdateWorker_Factory(Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> legacyClientProvider) {
    this.pkgClientProvider = pkgClientProvider;
    this.legacyClientProvider = legacyClientProvider;
  }


  public static FCMTokenUpdateWorker_Factory create(Provider<ApiInterface> pkgClientProvider,
      Provider<ApiInterface> legacyClientProvider) {
    return new FCMTokenUpdateWorker_Factory(pkgClientProvider, legacyClientProvider);
  }

  public static FCMTokenUpdateWorker newInstance(Context context,
      WorkerParameters workerParameters, ApiInterface pkgClient, ApiInterface legacyClient) {
    return new FCMTokenUpdateWorker(context, workerParameters, pkgClient, legacyClient);
  }

  public FCMTokenUpdateWorker get(Context context, WorkerParameters workerParameters) {
    // The providers are queried here rather than in the constructor, so each worker receives
    // whatever they return at the moment it is created.
    return newInstance(context, workerParameters, pkgClientProvider.get(), legacyClientProvider.get());
  }
}
