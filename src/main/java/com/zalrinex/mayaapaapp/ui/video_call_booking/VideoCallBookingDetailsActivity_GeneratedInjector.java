/*
 * Entry point installed in the activity component. Hilt_VideoCallBookingDetailsActivity casts its
 * component to this type and calls injectVideoCallBookingDetailsActivity to fill the activity's
 * fields.
 */
package com.zalrinex.mayaapaapp.ui.video_call_booking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VideoCallBookingDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VideoCallBookingDetailsActivity_GeneratedInjector {
   void injectVideoCallBookingDetailsActivity(VideoCallBookingDetailsActivity activity);
}
