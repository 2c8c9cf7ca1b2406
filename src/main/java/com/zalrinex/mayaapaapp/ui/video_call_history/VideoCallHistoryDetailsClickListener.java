/*
 * Sends clicks on the details screen to one of three static handlers on
 * VideoCallHistoryDetailsActivity. The handler is chosen by the kind code stored when the listener
 * is built.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import android.view.View;

public final class VideoCallHistoryDetailsClickListener implements View.OnClickListener{
	public final int kind;
	public final VideoCallHistoryDetailsActivity activity;
	
	public VideoCallHistoryDetailsClickListener(final VideoCallHistoryDetailsActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		switch (this.kind) {
			case 0:
				VideoCallHistoryDetailsActivity.onExpertProfileClick(this.activity, view);
				break;
			case 1:
				VideoCallHistoryDetailsActivity.onPrescriptionClick(this.activity, view);
				break;
			// Kinds 0 and 1 have their own handlers. Every other value, such as 2 or -1, goes to
			// toolbar navigation.
			default:
				VideoCallHistoryDetailsActivity.onToolbarNavigationClick(this.activity, view);
				break;
		}
	}
}
