/*
 * Assisted factory type through which Hilt's WorkManager support creates FCMTokenUpdateWorker
 * instances.
 */
package com.zalrinex.mayaapaapp.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FCMTokenUpdateWorker_AssistedFactory
        extends WorkerAssistedFactory<FCMTokenUpdateWorker> {

}
