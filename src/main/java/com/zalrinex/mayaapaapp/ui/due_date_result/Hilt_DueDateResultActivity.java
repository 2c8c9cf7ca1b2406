/*
 * Base class that performs Hilt injection for DueDateResultActivity. The constructor registers a
 * context-available listener, and that listener injects the activity through a lazily created
 * ActivityComponentManager. The class also supplies Hilt's ViewModel factory, so the subclass's
 * ViewModelProvider calls resolve Hilt view models.
 */
package com.zalrinex.mayaapaapp.ui.due_date_result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DueDateResultActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a repeated context callback injecting the activity a second time.
   */
  private boolean injected = false;

  public Hilt_DueDateResultActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject the activity once its context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created through the activity component.
    return DefaultViewModelFactories.getActivityFactory(
       this, super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((DueDateResultActivity_GeneratedInjector) generatedComponent()).injectDueDateResultActivity(
          (DueDateResultActivity) UnsafeCasts.<DueDateResultActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check under the lock ensures that only one manager is ever created, even
    // when calls race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
