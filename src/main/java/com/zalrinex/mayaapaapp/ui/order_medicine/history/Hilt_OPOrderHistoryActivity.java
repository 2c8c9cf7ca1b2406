/*
 * Adds dependency injection to OPOrderHistoryActivity. Its constructor registers a listener that,
 * once the activity has a context, calls injectIfNecessary. That method lazily gets the component
 * manager, casts its component to OPOrderHistoryActivity_GeneratedInjector and injects the
 * subclass, only on the first call. The default ViewModel factory is also routed through Hilt's
 * activity factory.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPOrderHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Flipped before injecting, so any later context callback skips injection instead of repeating
   * it.
   */
  private boolean injected = false;

  public Hilt_OPOrderHistoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override // androidx.activity.contextaware.OnContextAvailableListener
      public void onContextAvailable(Context context) {
        Hilt_OPOrderHistoryActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists; the second check under the lock
    // stops two threads from both creating one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, letting view models from the default
    // path receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNecessary() {
    if (!this.injected) {
      this.injected = true;
      ((OPOrderHistoryActivity_GeneratedInjector) generatedComponent()).injectOPOrderHistoryActivity((OPOrderHistoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
