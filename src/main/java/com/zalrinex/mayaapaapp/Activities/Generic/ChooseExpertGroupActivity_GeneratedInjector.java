/*
 * Hilt entry point installed in the activity component, through which a ChooseExpertGroupActivity
 * instance receives its injected dependencies.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseExpertGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseExpertGroupActivity_GeneratedInjector {
  void injectChooseExpertGroupActivity(ChooseExpertGroupActivity chooseExpertGroupActivity);
}
