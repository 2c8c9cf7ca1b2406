/*
 * Registers RegistrationBindingWorker_AssistedFactory in the singleton-scoped map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.zalrinex.mayaapaapp.services;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationBindingWorker.class
)
public interface RegistrationBindingWorker_HiltModule {
  /**
   * The key must equal the worker's full class name, or a lookup by that name misses this factory
   * after a rename or move.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalrinex.mayaapaapp.services.RegistrationBindingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RegistrationBindingWorker_AssistedFactory factory);
}
