/*
 * Implements the assisted factory by forwarding each create call to FCMTokenUpdateWorker_Factory.
 * That factory supplies the two API clients, and the caller supplies the Context and
 * WorkerParameters. The static create wraps a single Impl in a Provider that returns that same
 * instance on every get.
 */
package com.zalrinex.mayaapaapp.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FCMTokenUpdateWorker_AssistedFactory_Impl implements
        FCMTokenUpdateWorker_AssistedFactory {
    private final FCMTokenUpdateWorker_Factory delegateFactory;

    public FCMTokenUpdateWorker_AssistedFactory_Impl(
            FCMTokenUpdateWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FCMTokenUpdateWorker create(Context context, WorkerParameters workerParameters) {
        // Each call constructs a new worker through delegateFactory.get.
        return delegateFactory.get(context,workerParameters);
    }

    public static Provider<FCMTokenUpdateWorker_AssistedFactory> create(
            FCMTokenUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(new FCMTokenUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }
}
