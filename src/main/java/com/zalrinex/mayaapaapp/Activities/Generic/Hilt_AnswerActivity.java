/*
 * Injects dependencies through Hilt into this activity, which is cast to AnswerActivity. A
 * listener added in the constructor calls injectFields once a context exists. That method pulls
 * the component from a lazily built ActivityComponentManager. View models come from a factory
 * bound to the same component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AnswerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that read it outside the lock never see a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AnswerActivity() {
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
    // Checked again inside the lock, so two racing callers still build only one manager.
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
    if (!injected) {
      // Set before injecting, so later calls do nothing. The calls below assume the component
      // implements this injector and the instance is an AnswerActivity.
      injected = true;
      ((AnswerActivity_GeneratedInjector) generatedComponent()).injectAnswerActivity(UnsafeCasts.<AnswerActivity>unsafeCast(this));
    }
  }
}
