/*
 * Registers the InitialBackgroundWorker factory in the singleton component's map of worker
 * factories. The key is the worker's fully qualified class name, which is the string the Hilt
 * worker factory looks up when WorkManager asks for that class.
 */
package com.zalrinex.mayaapaapp.services;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InitialBackgroundWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface InitialBackgroundWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zalrinex.mayaapaapp.services.InitialBackgroundWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(InitialBackgroundWorker_AssistedFactory factory);
}
