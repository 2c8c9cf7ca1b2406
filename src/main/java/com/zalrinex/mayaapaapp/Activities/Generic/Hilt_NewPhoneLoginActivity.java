/*
 * Gives the activity cast to NewPhoneLoginActivity its Hilt-injected fields, building on
 * BaseActivity. When a context becomes available, the listener set in the constructor calls
 * injectFields. That method gets the component from a lazily created ActivityComponentManager and
 * hands the activity to its injector. The default view model factory is backed by the same
 * component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NewPhoneLoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewPhoneLoginActivity() {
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
    // The second check, inside the lock, stops racing threads from each creating a manager.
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
    // Guard so injection runs once per instance. The flag is set first, so a failed attempt is not
    // repeated.
    if (!injected) {
      injected = true;
      ((NewPhoneLoginActivity_GeneratedInjector) generatedComponent()).injectNewPhoneLoginActivity(UnsafeCasts.<NewPhoneLoginActivity>unsafeCast(this));
    }
  }
}
