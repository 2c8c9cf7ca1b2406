/*
 * Sits between BaseActivity and EtaActivity to wire Hilt dependency injection. The constructor
 * registers a listener that injects members when the context becomes available at the start of
 * onCreate. The activity component is created lazily, once, behind a volatile field and a
 * double-checked lock. The default ViewModel factory is wrapped by Hilt's, so
 * ViewModelProvider(this) in EtaActivity can build view models whose constructors take injected
 * arguments.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EtaActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EtaActivity() {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void injectMembers() {
    if (!injected) {
      // Set before injecting, so a repeated call, from the listener or elsewhere, returns without
      // injecting twice.
      injected = true;
      ((EtaActivity_GeneratedInjector) generatedComponent()).injectEtaActivity(UnsafeCasts.<EtaActivity>unsafeCast(this));
    }
  }
}
