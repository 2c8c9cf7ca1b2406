/*
 * Implements the CallNotificationWorker factory contract by forwarding each create call, with
 * WorkManager's Context and WorkerParameters, to a CallNotificationWorker_Factory that adds the
 * repository dependency. The static create wraps one implementation instance in a Provider for the
 * dependency graph.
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
public final class CallNotificationWorker_AssistedFactory_Impl implements CallNotificationWorker_AssistedFactory {
  private final CallNotificationWorker_Factory delegateFactory;

  public CallNotificationWorker_AssistedFactory_Impl(CallNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallNotificationWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<CallNotificationWorker_AssistedFactory> create(
      CallNotificationWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same wrapped object on every get, so all lookups share one
    // factory.
    return InstanceFactory.create(new CallNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
