/*
 * Entry point installed in the Hilt ActivityComponent; Hilt_OnGoingCallActivity casts its
 * component to this type and calls injectOnGoingCallActivity to fill the activity's fields.
 */
package info.ixroza.twiliovideocall.ui.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnGoingCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnGoingCallActivity_GeneratedInjector {
  void injectOnGoingCallActivity(OnGoingCallActivity onGoingCallActivity);
}
