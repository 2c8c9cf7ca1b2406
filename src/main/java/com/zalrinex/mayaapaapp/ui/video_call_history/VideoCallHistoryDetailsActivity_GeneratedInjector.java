/*
 * Declares the entry point that the activity component implements.
 * Hilt_VideoCallHistoryDetailsActivity casts its component to it when it injects the details
 * screen's members.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallHistoryDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoCallHistoryDetailsActivity_GeneratedInjector {
  void injectVideoCallHistoryDetailsActivity(
      VideoCallHistoryDetailsActivity videoCallHistoryDetailsActivity);
}
