/*
 * LiveData observer that hands each new value to one of three static VideoCallFragment handlers,
 * chosen by caseId. This lets one class serve several observed streams.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class VideoCallFragmentObserver implements Observer {
   // Selects which fragment handler onChanged calls.
   public final int caseId;
   public final VideoCallFragment fragment;

   public VideoCallFragmentObserver(VideoCallFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // The value is cast to the type the chosen handler expects. Case 0 and the default case
      // expect a DataResource, and case 1 expects a Boolean. Pairing a caseId with a stream of
      // another type throws ClassCastException.
      switch (this.caseId) {
         case 0:
            VideoCallFragment.forwardVideoCallDataResource(this.fragment, (DataResource)value);
            return;
         case 1:
            VideoCallFragment.forwardIncompleteBookingChanged(this.fragment, (Boolean)value);
            return;
         // Any caseId other than 0 or 1, for example 2, forwards to the booking status handler.
         default:
            VideoCallFragment.forwardBookingStatusResource(this.fragment, (DataResource)value);
      }
   }
}
