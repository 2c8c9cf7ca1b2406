/*
 * Adds Hilt injection to an activity that is cast to MayaNonPremiumStatusDetailsActivity,
 * extending BaseActivity. The constructor hooks injectFields to the moment a context arrives. That
 * method obtains the component from a single ActivityComponentManager made on first use and hands
 * the activity to the component's injector. The same component backs the default view model
 * factory.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MayaNonPremiumStatusDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MayaNonPremiumStatusDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before onCreate, so the listener is in place when the context
    // becomes available.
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
    // The flag is set before the injector call, so repeat calls and calls after a failed first
    // attempt both skip injection.
    if (!injected) {
      injected = true;
      ((MayaNonPremiumStatusDetailsActivity_GeneratedInjector) generatedComponent()).injectMayaNonPremiumStatusDetailsActivity(UnsafeCasts.<MayaNonPremiumStatusDetailsActivity>unsafeCast(this));
    }
  }
}
