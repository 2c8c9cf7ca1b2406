/*
 * Performs Hilt field injection for the activity cast to MayaPremiumPromoOfferCodeActivity, on top
 * of BaseActivity. The constructor's listener runs injectFields when a context arrives. That
 * method asks a lazily created ActivityComponentManager for the component and passes the activity
 * to its injector. The default view model factory is wrapped around that component.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MayaPremiumPromoOfferCodeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MayaPremiumPromoOfferCodeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectFields();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: only the first caller takes the lock and builds the manager, and later
    // callers return the cached one.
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

  public void injectFields() {
    // The injector calls below assume the component implements this injector and the instance is a
    // MayaPremiumPromoOfferCodeActivity.
    if (!injected) {
      injected = true;
      ((MayaPremiumPromoOfferCodeActivity_GeneratedInjector) generatedComponent()).injectMayaPremiumPromoOfferCodeActivity(UnsafeCasts.<MayaPremiumPromoOfferCodeActivity>unsafeCast(this));
    }
  }
}
