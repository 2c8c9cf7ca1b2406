/*
 * Adapts ScheduleCheckWorker_Factory to its assisted-factory interface, turning a Context and
 * WorkerParameters into a ScheduleCheckWorker through the delegate's get, which adds the
 * VideoCallRepository.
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
    "rawtypes"
})
public final class ScheduleCheckWorker_AssistedFactory_Impl implements ScheduleCheckWorker_AssistedFactory {
  private final ScheduleCheckWorker_Factory delegateFactory;

  public ScheduleCheckWorker_AssistedFactory_Impl(ScheduleCheckWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleCheckWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ScheduleCheckWorker_AssistedFactory> create(
      ScheduleCheckWorker_Factory delegateFactory) {
    // InstanceFactory makes the returned Provider hand back this same adapter on every get,
    // sharing one delegate.
    return InstanceFactory.create(new ScheduleCheckWorker_AssistedFactory_Impl(delegateFactory));
  }
}
