/*
 * Adds Hilt dependency injection to the video call history screen by sitting between
 * BaseTypeActivity and VideoCallHistoryActivity. The constructor registers a context-available
 * listener, so injection runs once the activity has a context rather than at construction time.
 * The component manager is created lazily, then shared by generatedComponent and inject. ViewModel
 * creation is also routed through Hilt's activity factory.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallHistoryActivity extends BaseTypeActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the activity's members are filled at most once, even if inject is called
   * again.
   */
  private boolean injected = false;

  public Hilt_VideoCallHistoryActivity() {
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
    // First check skips the lock once the manager exists. The second check, inside the lock, stops
    // two threads that both saw null from each creating one.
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
    // Wraps the inherited factory so Hilt can supply ViewModels, and falls back to the inherited
    // factory for other ViewModels.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated inject call made during injection
      // does nothing.
      injected = true;
      ((VideoCallHistoryActivity_GeneratedInjector) generatedComponent()).injectVideoCallHistoryActivity(UnsafeCasts.<VideoCallHistoryActivity>unsafeCast(this));
    }
  }
}
