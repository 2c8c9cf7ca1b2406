/*
 * Base class that adds Hilt injection to an AppCompatActivity. A listener registered in the
 * constructor calls injectIfNeeded once the activity gets its context, which happens in
 * ComponentActivity.onCreate. The component manager is created lazily under a lock, and its
 * component is cast to the injector interface to fill the subclass's fields. The ViewModel factory
 * is wrapped so that Hilt view models come from this activity's component.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OPMedicineListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that readers outside the lock see a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OPMedicineListActivity() {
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
        // The second check inside the lock stops two racing threads that both saw null from
        // creating two managers.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt handles the view models it knows about and delegates all other requests to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(/*activity=*/ this, /*delegate=*/ super.getDefaultViewModelProviderFactory());
  }

  /** Injects the Hilt dependencies for this activity. */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so repeated calls inject at most once.
      injected = true;
      ((OPMedicineListActivity_GeneratedInjector) generatedComponent()).injectOPMedicineListActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
