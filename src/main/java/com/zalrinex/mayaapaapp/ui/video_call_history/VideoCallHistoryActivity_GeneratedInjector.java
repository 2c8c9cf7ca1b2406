/*
 * Declares the entry point that the activity component implements. Hilt_VideoCallHistoryActivity
 * casts its component to it in order to inject the activity's fields.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoCallHistoryActivity_GeneratedInjector {
  void injectVideoCallHistoryActivity(
      VideoCallHistoryActivity videoCallHistoryActivity);
}
