/*
 * Wires Hilt field injection into an activity that is cast to AskQuestionActivity, on top of
 * BaseActivity. The constructor registers a context listener. When it fires, injectFields takes
 * the component from a lazily created ActivityComponentManager and passes the activity to its
 * injector. The view model factory wraps the superclass one with the same component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AskQuestionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AskQuestionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked in the constructor so fields are filled while the activity is created, before any
    // code after super.onCreate runs.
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
    // Guards against a second injection if injectFields is called again after the listener. The
    // flag is set first, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((AskQuestionActivity_GeneratedInjector) generatedComponent()).injectAskQuestionActivity(UnsafeCasts.<AskQuestionActivity>unsafeCast(this));
    }
  }
}
