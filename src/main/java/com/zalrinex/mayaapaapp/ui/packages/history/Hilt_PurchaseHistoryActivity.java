/*
 * Base activity that wires Hilt dependency injection into the purchase-history screen. The
 * constructor registers a context-available listener, so injectMembers runs while the activity is
 * being created. injectMembers asks the lazily built ActivityComponentManager for the activity's
 * component. It then casts that component to PurchaseHistoryActivity_GeneratedInjector to fill the
 * subclass's injectable fields. The default view-model factory is also routed through Hilt, so
 * Hilt view models can be created for this activity.
 */
package com.zalrinex.mayaapaapp.ui.packages.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PurchaseHistoryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: only one manager is created even if several
    // threads call this at once, and later calls skip the lock.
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
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void injectMembers() {
    // The flag makes injection happen at most once; any repeat call does nothing.
    if (!injected) {
      injected = true;
      ((PurchaseHistoryActivity_GeneratedInjector) generatedComponent()).injectPurchaseHistoryActivity(UnsafeCasts.<PurchaseHistoryActivity>unsafeCast(this));
    }
  }
}
