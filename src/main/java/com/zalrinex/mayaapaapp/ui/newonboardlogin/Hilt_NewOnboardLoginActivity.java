/*
 * Hilt base class that injects NewOnboardLoginActivity. The constructor registers a
 * context-available listener, so injection runs once, while ComponentActivity's onCreate runs,
 * before the subclass can use injected fields. The component manager is created lazily on first
 * use and then reused, and view models come from Hilt's factory wrapped around the default one.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NewOnboardLoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * volatile so the double-checked read in componentManager() sees a fully built manager from
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards inject() so that a second call does nothing instead of injecting the fields again.
   */
  private boolean injected = false;

  public Hilt_NewOnboardLoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // The first null check skips the lock once the manager exists; the second, under the lock,
    // stops two threads that both saw null from each creating a manager.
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
    // Lets Hilt-annotated view models be built by Hilt while other view models still go to the
    // activity's default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NewOnboardLoginActivity_GeneratedInjector) generatedComponent()).injectNewOnboardLoginActivity(UnsafeCasts.<NewOnboardLoginActivity>unsafeCast(this));
    }
  }
}
