/*
 * Dagger module installed in the singleton component that adds
 * FCMTokenUpdateWorker_AssistedFactory to a multibound map of worker factories, keyed by the
 * worker's fully qualified class name.
 */
package com.zalrinex.mayaapaapp.worker;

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
    topLevelClass = FCMTokenUpdateWorker.class
)
public interface FCMTokenUpdateWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, so moving or renaming the class
   * means changing this string too.
   */
  @Binds
  @IntoMap
  @StringKey("com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FCMTokenUpdateWorker_AssistedFactory factory);
}
