/*
 * Base class of ComplainSubCategoryActivity that wires Hilt injection into BaseActivity. The
 * constructor registers a listener that injects once the activity's context is available, which
 * happens before the subclass's onCreate body runs. The component manager is built lazily on first
 * use.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ComplainSubCategoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injectHilt run the injection at most once.
   */
  private boolean injected = false;

  public Hilt_ComplainSubCategoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectHilt();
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
    // Wraps the default factory with Hilt's factory, and ViewModelProvider(this) in the subclass
    // picks that up.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectHilt() {
    if (!injected) {
      injected = true;
      ((ComplainSubCategoryActivity_GeneratedInjector) generatedComponent()).injectComplainSubCategoryActivity(UnsafeCasts.<ComplainSubCategoryActivity>unsafeCast(this));
    }
  }
}
