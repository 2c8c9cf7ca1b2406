/*
 * Declares the assisted factory that creates ScheduleCheckWorker from a Context and
 * WorkerParameters.
 */
package com.zalrinex.mayaapaapp.services;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ScheduleCheckWorker_AssistedFactory extends WorkerAssistedFactory<ScheduleCheckWorker> {
}
