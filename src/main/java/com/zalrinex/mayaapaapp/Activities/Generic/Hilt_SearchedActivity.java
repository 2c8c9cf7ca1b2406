/*
 * Hilt base for SearchedActivity. The constructor registers a context-available listener that
 * calls inject(). inject() gets the component from a lazily created ActivityComponentManager,
 * casts it to SearchedActivity_GeneratedInjector and injects this instance once. The default
 * ViewModel factory is wrapped so ViewModelProvider can create Hilt view models.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SearchedActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager() gives other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; later reads skip the lock.
   */
  private final Object componentManagerLock = new Object();

  public Hilt_SearchedActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener at the start of its onCreate, so fields are
    // injected before subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Stops a second context-available dispatch from injecting the fields twice.
    if (injected) {
      return;
    }
    injected = true;
    ((SearchedActivity_GeneratedInjector) generatedComponent())
        .injectSearchedActivity(UnsafeCasts.<SearchedActivity>unsafeCast(this));
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
