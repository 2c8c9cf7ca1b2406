/*
 * Brings Hilt injection to the activity cast to PackagePurchaseWarningActivity, extending
 * BaseActivity. A constructor-registered listener calls injectFields once a context is available.
 * injectFields fetches the component from an ActivityComponentManager created once under a lock.
 * View models are built by a factory bound to that component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PackagePurchaseWarningActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PackagePurchaseWarningActivity() {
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
    // The unlocked check comes first so calls after creation skip synchronization, and the locked
    // check ensures one manager.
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
    // Set first so later calls skip. The calls below assume the component implements this injector
    // and the instance is a PackagePurchaseWarningActivity.
    if (!injected) {
      injected = true;
      ((PackagePurchaseWarningActivity_GeneratedInjector) generatedComponent()).injectPackagePurchaseWarningActivity(UnsafeCasts.<PackagePurchaseWarningActivity>unsafeCast(this));
    }
  }
}
