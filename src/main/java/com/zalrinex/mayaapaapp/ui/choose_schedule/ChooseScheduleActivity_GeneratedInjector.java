/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_ChooseScheduleActivity.inject() calls to fill the injected members of a
 * ChooseScheduleActivity.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseScheduleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseScheduleActivity_GeneratedInjector {
  void injectChooseScheduleActivity(ChooseScheduleActivity chooseScheduleActivity);
}
