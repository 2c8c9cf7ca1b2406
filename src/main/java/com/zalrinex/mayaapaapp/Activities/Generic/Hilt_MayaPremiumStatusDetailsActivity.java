/*
 * Injects the dependencies of the activity cast to MayaPremiumStatusDetailsActivity via Hilt, as a
 * subclass of BaseActivity. Injection is triggered by a context listener added in the constructor.
 * It reads the component from an ActivityComponentManager built once behind a lock. The component
 * also drives the default view model factory.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MayaPremiumStatusDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MayaPremiumStatusDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires during activity creation, so injected fields are ready before any code that follows
    // super.onCreate in the subclass.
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
    // Set before injecting, so the listener and any direct call together inject only once per
    // instance.
    if (!injected) {
      injected = true;
      ((MayaPremiumStatusDetailsActivity_GeneratedInjector) generatedComponent()).injectMayaPremiumStatusDetailsActivity(UnsafeCasts.<MayaPremiumStatusDetailsActivity>unsafeCast(this));
    }
  }
}
