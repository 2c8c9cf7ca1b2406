/*
 * Forwards observed updates to one of two static handlers on VideoCallHistoryActivity, chosen by
 * the kind given at construction. Each value is cast to DataResource, so a value of any other type
 * throws ClassCastException.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class VideoCallHistoryDataObserver implements Observer {
	public final int kind;
	public final VideoCallHistoryActivity activity;
	
	public VideoCallHistoryDataObserver(final VideoCallHistoryActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	
	@Override
	public final void onChanged(final Object value) {
		switch (this.kind) {
			case 0:
				VideoCallHistoryActivity.onBookingStatusChanged(this.activity, (DataResource)value);
				break;
			// Any kind other than 0, not just 1, is treated as a history update.
			default:
				VideoCallHistoryActivity.onHistoryChanged(this.activity, (DataResource)value);
				break;
		}
	}
}
