/*
 * Base class that plugs Hilt injection into an activity built on BaseActivity. The constructor
 * registers a context-available listener, so injectIfNeeded runs when ComponentActivity.onCreate
 * dispatches that event. componentManager lazily builds one ActivityComponentManager per activity.
 * generatedComponent asks that manager for the Hilt component, which is cast to the injector
 * interface to fill the subclass's fields. The default ViewModel factory is wrapped, so view
 * models injected by Hilt come from the same component.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPOrderHistoryDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that a manager written inside the locked block is visible to threads that
   * read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OPOrderHistoryDetailsActivity() {
    _initHiltInternal();
  }

  /** Runs the injection as soon as a context is available. */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check stops two threads that both saw null at the first check from each
        // building a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models it knows about and hands every other request to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(/*activity=*/ this, /*delegate=*/ super.getDefaultViewModelProviderFactory());
  }

  /** Injects the Hilt dependencies for this activity. */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so a repeated context callback or a direct call
      // does not inject a second time.
      injected = true;
      ((OPOrderHistoryDetailsActivity_GeneratedInjector) generatedComponent()).injectOPOrderHistoryDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
