/*
 * Adds Hilt dependency injection to the call history details screen, placed between BaseActivity
 * and VideoCallHistoryDetailsActivity. Construction registers a listener that runs inject once a
 * context is available. The lazily created component manager is the shared state behind
 * generatedComponent and inject. The default ViewModel factory is replaced by Hilt's activity
 * factory, which wraps the inherited one.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallHistoryDetailsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking below, so a manager built under the lock is seen whole
   * by every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Only inject reads or sets this flag, so the details activity is injected no more than once.
   */
  private boolean injected = false;

  public Hilt_VideoCallHistoryDetailsActivity() {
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
    // The unlocked check is the fast path once the manager exists. The locked re-check covers two
    // threads that both saw null.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Casting the component to the injector interface works because the activity component
      // implements it. The unchecked cast assumes this object is a
      // VideoCallHistoryDetailsActivity.
      injected = true;
      ((VideoCallHistoryDetailsActivity_GeneratedInjector) generatedComponent()).injectVideoCallHistoryDetailsActivity(UnsafeCasts.<VideoCallHistoryDetailsActivity>unsafeCast(this));
    }
  }
}
