/*
 * Maps a click on the booking details screen to one of four static VideoCallBookingDetailsActivity
 * handlers, chosen by caseId: navigation, cancel text, and instruction title at 0 to 2, and
 * instruction arrow otherwise.
 */
package com.zalrinex.mayaapaapp.ui.video_call_booking;

import android.view.View;

public final class VideoCallBookingDetailsClickListener implements View.OnClickListener {
   // Selects which activity handler onClick calls.
   public final int caseId;
   public final VideoCallBookingDetailsActivity activity;

   public VideoCallBookingDetailsClickListener(VideoCallBookingDetailsActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseId) {
         case 0:
            VideoCallBookingDetailsActivity.onNavigationClick(this.activity, view);
            return;
         case 1:
            VideoCallBookingDetailsActivity.onCancelTextClick(this.activity, view);
            return;
         case 2:
            VideoCallBookingDetailsActivity.onInstructionTitleClick(this.activity, view);
            return;
         // caseId 3, or any value outside 0 to 2 such as -1, runs the instruction-arrow handler.
         default:
            VideoCallBookingDetailsActivity.onInstructionArrowClick(this.activity, view);
      }
   }
}
