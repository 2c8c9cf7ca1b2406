/*
 * Sends clicks on the history screen to one of two static handlers on VideoCallHistoryActivity,
 * chosen by the kind code fixed at construction.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import android.view.View;

public final class VideoCallHistoryClickListener implements View.OnClickListener{
	public final int kind;
	public final VideoCallHistoryActivity activity;
	
	public VideoCallHistoryClickListener(final VideoCallHistoryActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		switch (this.kind) {
			// Only kind 0 means navigation. Every other value, such as 1 or 7, falls through to
			// the empty-state action handler.
			case 0:
				VideoCallHistoryActivity.onNavigationClicked(this.activity, view);
				break;
			default:
				VideoCallHistoryActivity.onEmptyActionButtonClicked(this.activity, view);
				break;
		}
	}
}
