/*
 * Injects PrescriptionArchiveActivity through its GeneratedInjector using a lazily built
 * ActivityComponentManager. The constructor registers a context listener that calls injectMembers,
 * which casts generatedComponent, obtained via componentManager, to the injector. The default
 * ViewModel factory is DefaultViewModelFactories wrapping the superclass one.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrescriptionArchiveActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated injectMembers call does nothing.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  public Hilt_PrescriptionArchiveActivity() {
    _initHiltInternal();
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((PrescriptionArchiveActivity_GeneratedInjector) generatedComponent()).injectPrescriptionArchiveActivity(UnsafeCasts.<PrescriptionArchiveActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second check inside the lock
    // stops two threads from each creating a manager.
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
