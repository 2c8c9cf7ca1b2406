/*
 * Base class for the order confirmation activity that sets up Hilt injection for it. The
 * constructor registers a context-available listener, and that listener calls inject. inject gets
 * the activity component from a lazily created ActivityComponentManager, casts it to
 * OPOrderConfirmationActivity_GeneratedInjector and passes the activity in. The default ViewModel
 * factory is also replaced, so ViewModels requested by the activity come through Hilt.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPOrderConfirmationActivity extends AppFeatureActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first injection, so a second call to inject does nothing.
   */
  private boolean injected = false;

  public Hilt_OPOrderConfirmationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component manager needs a context, and the
    // constructor runs before one exists.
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
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from each creating one.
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
    // The superclass factory is passed in as the fallback for the Hilt factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OPOrderConfirmationActivity_GeneratedInjector) generatedComponent()).injectOPOrderConfirmationActivity(UnsafeCasts.<OPOrderConfirmationActivity>unsafeCast(this));
    }
  }
}
