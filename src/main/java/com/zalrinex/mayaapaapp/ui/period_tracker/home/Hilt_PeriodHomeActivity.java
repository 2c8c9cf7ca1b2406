/*
 * Base class that injects PeriodHomeActivity with Hilt. The constructor registers a
 * context-available listener, which fires during the activity's onCreate and calls inject. inject
 * gets the activity component from a manager that is built lazily under a lock and casts it to the
 * activity's entry point. The default view model factory is wrapped so Hilt-bound view models can
 * be made here.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PeriodHomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager() call. It is volatile so threads that skip the lock see
   * a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_PeriodHomeActivity() {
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
    // The outer check avoids the lock once the manager exists. The inner check stops two racing
    // threads from each creating one.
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
    // Hilt creates the view models listed in its key set; other classes fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PeriodHomeActivity_GeneratedInjector) generatedComponent()).injectPeriodHomeActivity(UnsafeCasts.<PeriodHomeActivity>unsafeCast(this));
    }
  }
}
