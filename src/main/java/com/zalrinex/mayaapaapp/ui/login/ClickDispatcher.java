/*
 * One listener class serves many login-screen views. Each instance holds an activity and an
 * integer id fixed at construction. On every click it passes that activity and the clicked view to
 * the static LoginActivity handler chosen by the id.
 */
package com.zalrinex.mayaapaapp.ui.login;

import android.view.View;

// Routes click events to the matching LoginActivity handler by action id.
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Ids 0 to 7 each select their own handler; any other value, including a negative one, falls
    * through to the skip handler.
    */
   public final int actionId;
   public final LoginActivity activity;

   public ClickDispatcher(LoginActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0:
         LoginActivity.onBackClicked(this.activity, view);
         break;
      case 1:
         LoginActivity.onSendOtpClicked(this.activity, view);
         break;
      case 2:
         LoginActivity.onResendClicked(this.activity, view);
         break;
      case 3:
         LoginActivity.onVerifyClicked(this.activity, view);
         break;
      case 4:
         LoginActivity.onBirthdayClicked(this.activity, view);
         break;
      case 5:
         LoginActivity.onCheckBoxToggled(this.activity, view);
         break;
      case 6:
         LoginActivity.onTermsClicked(this.activity, view);
         break;
      case 7:
         LoginActivity.onSaveClicked(this.activity, view);
         break;
      // Catches every id outside 0 to 7, so an unknown id triggers a skip rather than an error.
      default:
         LoginActivity.onSkipClicked(this.activity, view);
      }

   }
}
