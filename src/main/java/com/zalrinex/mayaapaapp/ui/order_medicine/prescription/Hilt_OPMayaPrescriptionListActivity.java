/*
 * Base activity that adds Hilt field injection to the prescription list screen. The constructor
 * registers a context-available listener that calls injectIfNeeded, which gets the component from
 * a lazily built ActivityComponentManager and casts it to the list activity's injector. The
 * injected flag limits this to one injection per instance. getDefaultViewModelProviderFactory
 * wraps the default factory in Hilt's activity factory, so ViewModels requested here get their
 * dependencies.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPMayaPrescriptionListActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OPMayaPrescriptionListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs once the context is attached, as part of the
    // activity's creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so any later callback or direct call does nothing.
      injected = true;
      ((OPMayaPrescriptionListActivity_GeneratedInjector) generatedComponent()).injectOPMayaPrescriptionListActivity(UnsafeCasts.<OPMayaPrescriptionListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field and the lock ensures at most one manager is
    // created per activity.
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
