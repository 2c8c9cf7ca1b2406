/*
 * Wires dependency injection into OPDeliveryInfoActivity. The constructor registers a
 * context-available listener, and when the activity's context appears that listener calls
 * injectIfNecessary. injectIfNecessary lazily obtains the component manager, casts its component
 * to OPDeliveryInfoActivity_GeneratedInjector and injects the subclass instance, at most once. The
 * default ViewModel factory is also passed through Hilt's activity factory.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPDeliveryInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * every thread that reads it.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set to true before the inject call, so a repeated context callback does not inject a second
   * time.
   */
  private boolean injected = false;

  public Hilt_OPDeliveryInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override // androidx.activity.contextaware.OnContextAvailableListener
      public void onContextAvailable(Context context) {
        Hilt_OPDeliveryInfoActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // locked retest keeps two racing threads from each building one.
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
    // Wraps the superclass default factory with Hilt's activity factory, so view models obtained
    // through the default path can receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNecessary() {
    if (!this.injected) {
      this.injected = true;
      ((OPDeliveryInfoActivity_GeneratedInjector) generatedComponent()).injectOPDeliveryInfoActivity((OPDeliveryInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
