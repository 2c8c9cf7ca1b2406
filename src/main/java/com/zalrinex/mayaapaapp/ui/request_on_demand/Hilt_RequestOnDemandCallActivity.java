/*
 * Gives RequestOnDemandCallActivity, which extends it, its Hilt activity component and field
 * injection. Construction only registers a listener. The actual injection happens once a Context
 * is available during onCreate, through the RequestOnDemandCallActivity_GeneratedInjector
 * interface that the component implements. The component manager is built on first use and then
 * cached. getDefaultViewModelProviderFactory wraps the base factory in Hilt's, so view models
 * requested without an explicit factory can receive injected constructor arguments.
 */
package com.zalrinex.mayaapaapp.ui.request_on_demand;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the etended class which provides a component
 * for use in {@code EntryPoint}s of this base class.
 */
public abstract class Hilt_RequestOnDemandCallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RequestOnDemandCallActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is repeated inside the lock so that only one manager is ever created. The volatile
    // field makes the built manager visible to threads that skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RequestOnDemandCallActivity_GeneratedInjector) generatedComponent()).injectRequestOnDemandCallActivity(UnsafeCasts.<RequestOnDemandCallActivity>unsafeCast(this));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
