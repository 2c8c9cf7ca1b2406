/*
 * A single Observer type lets LoginActivity watch several LiveData streams. Each instance is bound
 * to one activity and a fixed id, and every emitted value is cast to DataResource and passed to
 * that id's static handler.
 */
package com.zalrinex.mayaapaapp.ui.login;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

// Routes LiveData updates to the matching LoginActivity handler by observer id.
public final class DataResourceObserver implements Observer {
   public final int observerId;
   public final LoginActivity activity;

   public DataResourceObserver(LoginActivity activity, int observerId) {
      this.observerId = observerId;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      // Ids 0 to 2 pick the login, OTP-code and verification handlers, and any other id goes to
      // the profile-update handler. A non-null value of another type would throw
      // ClassCastException at the cast.
      switch(this.observerId) {
      case 0:
         LoginActivity.onLoginResult(this.activity, (DataResource)value);
         break;
      case 1:
         LoginActivity.onOtpCodeResult(this.activity, (DataResource)value);
         break;
      case 2:
         LoginActivity.onVerificationResult(this.activity, (DataResource)value);
         break;
      default:
         LoginActivity.onProfileUpdateResult(this.activity, (DataResource)value);
      }

   }
}
