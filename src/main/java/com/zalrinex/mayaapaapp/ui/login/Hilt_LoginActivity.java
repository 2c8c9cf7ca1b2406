/*
 * Wires Hilt dependency injection into LoginActivity. The constructor registers a
 * context-available listener, and when the context is ready the activity fetches its component and
 * asks it to inject the LoginActivity instance. One lazily built component manager backs both
 * generatedComponent and injection. The default ViewModel factory is wrapped in Hilt's activity
 * factory so view models can receive injected dependencies.
 */
package com.zalrinex.mayaapaapp.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends TopLevelOptionsSession implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that, under double-checked locking, other threads see a fully constructed
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_LoginActivity() {
      // Registering here means injection runs as soon as a Context exists, without subclasses
      // having to call anything.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LoginActivity.this.injectOnce();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void injectOnce() {
      // The flag is set before injecting, so later calls do nothing and members are never injected
      // twice.
      if (!this.injected) {
         this.injected = true;
         ((LoginActivity_GeneratedInjector)this.generatedComponent()).injectLoginActivity((LoginActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first check skips the lock once the manager exists. The second check, inside the lock,
      // stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
