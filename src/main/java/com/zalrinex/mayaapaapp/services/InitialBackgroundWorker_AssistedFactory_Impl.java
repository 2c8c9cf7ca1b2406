/*
 * Implements the InitialBackgroundWorker factory contract by forwarding each create call, with
 * WorkManager's Context and WorkerParameters, to an InitialBackgroundWorker_Factory that adds the
 * four repositories. The static create wraps one instance in a Provider, so every lookup returns
 * that same object.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InitialBackgroundWorker_AssistedFactory_Impl implements InitialBackgroundWorker_AssistedFactory {
  private final InitialBackgroundWorker_Factory delegateFactory;

  public InitialBackgroundWorker_AssistedFactory_Impl(
      InitialBackgroundWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InitialBackgroundWorker create(Context context, WorkerParameters workerParams) {
    // Keeps no state of its own; each call yields a new worker.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<InitialBackgroundWorker_AssistedFactory> create(
      InitialBackgroundWorker_Factory delegateFactory) {
    return InstanceFactory.create(new InitialBackgroundWorker_AssistedFactory_Impl(delegateFactory));
  }
}
