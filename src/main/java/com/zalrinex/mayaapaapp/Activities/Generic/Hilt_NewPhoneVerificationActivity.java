/*
 * Injects fields of the activity cast to NewPhoneVerificationActivity through Hilt, as a
 * BaseActivity subclass. The constructor registers a context listener that runs injectFields. That
 * method reads the component from an ActivityComponentManager built only on first request. The
 * view model factory wraps the superclass one with this component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NewPhoneVerificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, paired with the locked recheck in componentManager, so unlocked readers see a
   * complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewPhoneVerificationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so it is registered before the context is attached during creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectFields();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectFields() {
    // Prevents a second injection if injectFields is called again.
    if (!injected) {
      injected = true;
      ((NewPhoneVerificationActivity_GeneratedInjector) generatedComponent()).injectNewPhoneVerificationActivity(UnsafeCasts.<NewPhoneVerificationActivity>unsafeCast(this));
    }
  }
}
