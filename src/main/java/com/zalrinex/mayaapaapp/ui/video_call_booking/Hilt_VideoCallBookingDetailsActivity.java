/*
 * Base class that connects VideoCallBookingDetailsActivity to Hilt. The constructor registers a
 * listener that runs injectMembers once the activity's context is available. injectMembers asks a
 * lazily created ActivityComponentManager for the activity component, casts it to
 * VideoCallBookingDetailsActivity_GeneratedInjector, and injects the activity. The default view
 * model factory is wrapped so Hilt-managed view models resolve here.
 */
package com.zalrinex.mayaapaapp.ui.video_call_booking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallBookingDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Created lazily under componentManagerLock; volatile so reads outside the lock see a completed
    * object.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Makes injection a one-time step per activity instance.
    */
   private boolean injected = false;

   public Hilt_VideoCallBookingDetailsActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Deferred to this callback because building the component requires the activity's
            // context to be attached.
            Hilt_VideoCallBookingDetailsActivity.this.injectMembers();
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

   public void injectMembers() {
      if (!this.injected) {
         // Marking injected first means a nested call during injection does not start a second
         // pass.
         this.injected = true;
         ((VideoCallBookingDetailsActivity_GeneratedInjector)this.generatedComponent()).injectVideoCallBookingDetailsActivity((VideoCallBookingDetailsActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked null test avoids locking after the first call, and the locked re-test keeps
      // racing threads to one manager.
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
