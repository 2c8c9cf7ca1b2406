/*
 * Entry point in the activity component. Hilt_PeriodHomeActivity.inject casts its component to
 * this type and calls the method once to set the activity's injected members.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeriodHomeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PeriodHomeActivity_GeneratedInjector {
  void injectPeriodHomeActivity(PeriodHomeActivity periodHomeActivity);
}
