/*
 * Entry point in the activity component. Hilt_LastPeriodInputActivity.inject casts its component
 * to this type and calls the method once to set the activity's injected members.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LastPeriodInputActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LastPeriodInputActivity_GeneratedInjector {
  void injectLastPeriodInputActivity(LastPeriodInputActivity lastPeriodInputActivity);
}
