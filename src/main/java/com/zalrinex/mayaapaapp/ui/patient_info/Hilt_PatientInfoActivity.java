/*
 * Base class that lets PatientInfoActivity receive Hilt injection. A listener registered in the
 * constructor calls injectActivity() when the activity gets its context. That method casts the
 * lazily created activity component to PatientInfoActivity_GeneratedInjector to fill the
 * activity's fields. The default ViewModel factory is also routed through the same component
 * manager.
 */
package com.zalrinex.mayaapaapp.ui.patient_info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PatientInfoActivity extends BaseMayaActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Used only by componentManager(), so that the manager is created at most once even if threads
   * race on the first call.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PatientInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
  public final ActivityComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is flipped first, so the injection inside runs at most once per activity
      // instance.
      injected = true;
      ((PatientInfoActivity_GeneratedInjector) generatedComponent()).injectPatientInfoActivity(UnsafeCasts.<PatientInfoActivity>unsafeCast(this));
    }
  }
}
