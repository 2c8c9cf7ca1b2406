/*
 * Supplies Hilt-injected fields to the activity cast to MayaPremiumPackageActivity, which builds
 * on BaseActivity. A context-available listener from the constructor calls injectFields. It uses
 * the component held by an ActivityComponentManager that componentManager creates once under a
 * lock. View models are made by a factory that consults the same component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MayaPremiumPackageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the reference published inside the lock is seen whole by threads that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MayaPremiumPackageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    // View models the component does not know are built by the superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectFields() {
    if (!injected) {
      injected = true;
      ((MayaPremiumPackageActivity_GeneratedInjector) generatedComponent()).injectMayaPremiumPackageActivity(UnsafeCasts.<MayaPremiumPackageActivity>unsafeCast(this));
    }
  }
}
