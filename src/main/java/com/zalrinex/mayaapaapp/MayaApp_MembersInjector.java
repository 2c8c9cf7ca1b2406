/*
 * Dagger members injector for MayaApp: it holds a provider of HiltWorkerFactory and, on each
 * injectMembers call, takes one value from it and stores it in the application's workerFactory
 * field.
 */
package com.zalrinex.mayaapaapp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MayaApp_MembersInjector implements MembersInjector<MayaApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MayaApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MayaApp> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MayaApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(MayaApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zalrinex.mayaapaapp.MayaApp.workerFactory")
  public static void injectWorkerFactory(MayaApp instance, HiltWorkerFactory dependency) {
    // Direct assignment requires workerFactory to be non-private in MayaApp, which shares this
    // package.
    instance.workerFactory = dependency;
  }
}
