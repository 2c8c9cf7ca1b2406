/*
 * Injects dependencies into the package detail activity. The constructor adds a context-available
 * listener that runs inject. inject then casts the activity component to the matching injector and
 * fills in the activity's fields. The component manager is created once on demand under a private
 * lock. A boolean flag keeps repeated inject calls from injecting again. The default view model
 * factory is wrapped so view models come from the same component.
 */
package com.zalrinex.mayaapaapp.ui.packages.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PackageDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the null check made outside the lock never returns a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PackageDetailActivity() {
    super();
    // The listener must be added here, before the context is attached, or the context-available
    // callback that triggers injection would never reach it.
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

  // Wraps the default factory so that Hilt view models can be created for this activity.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a second call made during or after injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((PackageDetailActivity_GeneratedInjector) generatedComponent()).injectPackageDetailActivity(UnsafeCasts.<PackageDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The null check is repeated inside the lock because another thread may have created the
        // manager while this one was waiting.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
