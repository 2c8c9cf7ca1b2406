/*
 * Routes a click in the payment cancel dialog to one of two static PaymentCancelDialog handlers,
 * chosen by caseId.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import android.view.View;

public final class PaymentCancelClickListener implements View.OnClickListener {
   // Selects which dialog handler onClick calls.
   public final int caseId;
   public final PaymentCancelDialog dialog;

   public PaymentCancelClickListener(PaymentCancelDialog dialog, int caseId) {
      this.caseId = caseId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseId) {
         case 0:
            PaymentCancelDialog.onPositiveClick(this.dialog, view);
            return;
         // Every caseId other than 0 lands here, so 1 and any other value, for example 7, all run
         // the negative handler.
         default:
            PaymentCancelDialog.onNegativeClick(this.dialog, view);
      }
   }
}
