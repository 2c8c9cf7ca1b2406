/*
 * Hooks InviteActivity into Hilt's activity component. The constructor registers a
 * context-available listener that runs member injection. The component manager is built lazily the
 * first time it is asked for. The default ViewModel factory is replaced with Hilt's, so view
 * models that InviteActivity requests get their dependencies.
 */
package com.zalrinex.mayaapaapp.ui.invite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_InviteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by one thread is fully visible to others during the unlocked
   * first check.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the second check, so racing threads build only one ActivityComponentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onContextAvailable does not inject the members
   * twice.
   */
  private boolean injected = false;

  public Hilt_InviteActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity sends this callback during its onCreate, so injected fields are filled
    // before the subclass's onCreate body uses them.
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
    // Wraps the superclass factory, so Hilt builds its own view models and any other view model
    // falls back to the normal factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((InviteActivity_GeneratedInjector) generatedComponent()).injectInviteActivity(UnsafeCasts.<InviteActivity>unsafeCast(this));
    }
  }
}
