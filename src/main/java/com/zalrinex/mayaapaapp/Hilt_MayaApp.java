/*
 * Supplies the application's singleton component and injects the application object with it at
 * startup. The manager gets the component from a supplier that builds
 * DaggerMayaApp_HiltComponents_SingletonC with this application as its context module. onCreate
 * takes that component through generatedComponent() and casts it to the injector, then injects
 * before the superclass runs.
 */
package com.zalrinex.mayaapaapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MayaApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMayaApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MayaApp.this)).build();
        }
      });

  public Hilt_MayaApp() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // MayaApp extends Hilt_MayaApp
    ((MayaApp_GeneratedInjector) generatedComponent()).injectMayaApp(UnsafeCasts.<MayaApp>unsafeCast(this));
    // Injection runs before super.onCreate(), so the platform's creation step, and any subclass
    // code after its super call, already see the injected fields set.
    super.onCreate();
  }
}
