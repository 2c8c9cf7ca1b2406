/*
 * Entry point in the activity component. Hilt_BirthYearInputActivity.inject casts its component to
 * this type and calls the method once per activity to set its injected members.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BirthYearInputActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BirthYearInputActivity_GeneratedInjector {
  void injectBirthYearInputActivity(BirthYearInputActivity birthYearInputActivity);
}
