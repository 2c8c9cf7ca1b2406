/*
 * Entry point installed in the activity component. Hilt_VideoCallActivity casts its component to
 * this type and calls injectVideoCallActivity to fill the activity's fields.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VideoCallActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VideoCallActivity_GeneratedInjector {
   void injectVideoCallActivity(VideoCallActivity activity);
}
