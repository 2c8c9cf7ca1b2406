/*
 * Gives the activity, cast to ChooseExpertGroupActivity, its Hilt-injected fields. This base is
 * public and extends BaseFeatureActivity. A context listener set in the constructor triggers
 * injectFields, which reads the component from a manager created on first use behind a lock. The
 * default view model factory is routed through that component too.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseExpertGroupActivity extends BaseFeatureActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the double check below, so a reader without the lock sees a complete
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ChooseExpertGroupActivity() {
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
    // Falls back to the superclass factory for view models the Hilt component does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectFields() {
    if (!injected) {
      injected = true;
      ((ChooseExpertGroupActivity_GeneratedInjector) generatedComponent()).injectChooseExpertGroupActivity(UnsafeCasts.<ChooseExpertGroupActivity>unsafeCast(this));
    }
  }
}
