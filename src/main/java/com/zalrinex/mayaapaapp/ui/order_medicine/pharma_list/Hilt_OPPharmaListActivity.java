/*
 * Hilt injection base for the pharmacy list activity. The constructor registers a listener, and
 * once the activity has a context that listener runs inject. inject fetches the activity component
 * from a manager built on first use, casts it to OPPharmaListActivity_GeneratedInjector and
 * injects the activity. The default ViewModel provider factory is also swapped for one supplied
 * through Hilt.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPPharmaListActivity extends BaseAppBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock in componentManager, so it is volatile, which makes a fully constructed
   * manager visible there.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later inject call returns at once.
   */
  private boolean injected = false;

  public Hilt_OPPharmaListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback is needed because building the component needs a context, which the activity
    // does not have during construction.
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
    // The first null check avoids locking after setup, and the second one inside the lock keeps
    // two racing threads from each creating a manager.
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
    // The superclass factory is passed along for Hilt's factory to fall back on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OPPharmaListActivity_GeneratedInjector) generatedComponent()).injectOPPharmaListActivity(UnsafeCasts.<OPPharmaListActivity>unsafeCast(this));
    }
  }
}
