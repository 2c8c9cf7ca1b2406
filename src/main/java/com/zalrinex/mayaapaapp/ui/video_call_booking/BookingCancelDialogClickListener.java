/*
 * Routes a click in the booking cancel dialog to one of two static BookingCancelDialog handlers,
 * chosen by caseId.
 */
package com.zalrinex.mayaapaapp.ui.video_call_booking;

import android.view.View;

public final class BookingCancelDialogClickListener implements View.OnClickListener {
   // Selects which dialog handler onClick calls.
   public final int caseId;
   public final BookingCancelDialog dialog;

   public BookingCancelDialogClickListener(BookingCancelDialog dialog, int caseId) {
      this.caseId = caseId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseId) {
         case 0:
            BookingCancelDialog.onPositiveClick(this.dialog, view);
            return;
         // Any caseId except 0, such as 1 or 5, runs the cancel-button handler.
         default:
            BookingCancelDialog.onCancelButtonClick(this.dialog, view);
      }
   }
}
