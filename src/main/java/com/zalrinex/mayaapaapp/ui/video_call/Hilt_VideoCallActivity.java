/*
 * Base class that wires VideoCallActivity into Hilt dependency injection. The constructor
 * registers a context-available listener, and when it fires injectMembers obtains the activity
 * component from a lazily built ActivityComponentManager. It casts that component to
 * VideoCallActivity_GeneratedInjector and passes the activity in so its fields get filled. The
 * view model factory is also wrapped so that Hilt can build view models for this activity.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Built at most once, by componentManager(); volatile so a thread that skips the lock still
    * sees a fully constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards injectMembers so the injector runs only once per instance, even if the context
    * listener fires again.
    */
   private boolean injected = false;

   public Hilt_VideoCallActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Injection waits until the context exists because the component manager needs a live
            // activity to build the component.
            Hilt_VideoCallActivity.this.injectMembers();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory takes over view models it knows and leaves the rest to the parent factory
      // passed here.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void injectMembers() {
      if (!this.injected) {
         // The flag is set before the injector call, so a re-entrant call made during injection
         // returns at once.
         this.injected = true;
         ((VideoCallActivity_GeneratedInjector)this.generatedComponent()).injectVideoCallActivity((VideoCallActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: this outer test skips the lock once the manager exists, and the
      // inner test stops two threads that both saw null from creating two managers.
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
