/*
 * LiveData observer that passes each emitted value to one of three static VideoCallTypeFragment
 * handlers, chosen by caseId.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class VideoCallTypeFragmentObserver implements Observer {
   // Selects which fragment handler onChanged calls.
   public final int caseId;
   public final VideoCallTypeFragment fragment;

   public VideoCallTypeFragmentObserver(VideoCallTypeFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Here the Boolean case is the default and case 1 takes a DataResource, the reverse of
      // VideoCallFragmentObserver. A caseId must match the stream's value type, or the cast throws
      // ClassCastException.
      switch (this.caseId) {
         case 0:
            VideoCallTypeFragment.handleVideoCallTypeResult(this.fragment, (DataResource)value);
            return;
         case 1:
            VideoCallTypeFragment.handleBookingStatus(this.fragment, (DataResource)value);
            return;
         default:
            VideoCallTypeFragment.onIncompleteBookingChanged(this.fragment, (Boolean)value);
      }
   }
}
