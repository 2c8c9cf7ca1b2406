/*
 * Declares the factory contract that Hilt's WorkManager integration calls to build
 * CallNotificationWorker instances.
 */
package com.zalrinex.mayaapaapp.services;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CallNotificationWorker_AssistedFactory
    extends WorkerAssistedFactory<CallNotificationWorker> {}
