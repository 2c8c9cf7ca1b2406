/*
 * Gives RatingActivity, which extends this class, its Hilt activity component and field injection.
 * The constructor only registers a listener, so injection runs once a Context is available during
 * onCreate. Injection goes through the RatingActivity_GeneratedInjector interface that the
 * component implements. The component manager is built on first use and then cached. View models
 * taken from the default factory come from Hilt's activity factory, which wraps the base factory.
 */
package com.zalrinex.mayaapaapp.ui.rating;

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
public abstract class Hilt_RatingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RatingActivity() {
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
    // The volatile field lets later callers skip the lock. The second null check, made under the
    // lock, stops two threads from each building a manager.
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
    // The flag turns repeat calls into no-ops, so dependencies are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((RatingActivity_GeneratedInjector) generatedComponent()).injectRatingActivity(UnsafeCasts.<RatingActivity>unsafeCast(this));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
