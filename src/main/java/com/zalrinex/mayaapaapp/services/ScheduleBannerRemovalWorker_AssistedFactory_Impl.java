/*
 * Adapts ScheduleBannerRemovalWorker_Factory to its assisted-factory interface: create receives
 * only the Context and WorkerParameters and forwards them to the delegate, which supplies the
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
public final class ScheduleBannerRemovalWorker_AssistedFactory_Impl implements ScheduleBannerRemovalWorker_AssistedFactory {
  private final ScheduleBannerRemovalWorker_Factory delegateFactory;

  public ScheduleBannerRemovalWorker_AssistedFactory_Impl(
      ScheduleBannerRemovalWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleBannerRemovalWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ScheduleBannerRemovalWorker_AssistedFactory> create(
      ScheduleBannerRemovalWorker_Factory delegateFactory) {
    // The returned Provider yields this same adapter on every get, so every lookup shares one
    // delegate factory.
    return InstanceFactory.create(new ScheduleBannerRemovalWorker_AssistedFactory_Impl(delegateFactory));
  }
}
