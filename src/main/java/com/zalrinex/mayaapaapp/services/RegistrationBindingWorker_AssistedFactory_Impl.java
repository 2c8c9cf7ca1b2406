/*
 * Adapts RegistrationBindingWorker_Factory to its assisted-factory interface, so a caller holding
 * only a Context and WorkerParameters gets a RegistrationBindingWorker whose other dependencies
 * come from the delegate's providers.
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
public final class RegistrationBindingWorker_AssistedFactory_Impl implements RegistrationBindingWorker_AssistedFactory {
  private final RegistrationBindingWorker_Factory delegateFactory;

  public RegistrationBindingWorker_AssistedFactory_Impl(
      RegistrationBindingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegistrationBindingWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // InstanceFactory makes the returned Provider hand back this one adapter on every get.
  public static Provider<RegistrationBindingWorker_AssistedFactory> create(
      RegistrationBindingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegistrationBindingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
