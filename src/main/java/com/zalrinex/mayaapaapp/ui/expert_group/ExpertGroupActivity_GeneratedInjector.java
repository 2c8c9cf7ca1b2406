/*
 * Declares the activity-component method that fills ExpertGroupActivity's injected members;
 * Hilt_ExpertGroupActivity.inject casts its component to this type to call it.
 */
package com.zalrinex.mayaapaapp.ui.expert_group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpertGroupActivity_GeneratedInjector {
  void injectExpertGroupActivity(ExpertGroupActivity expertGroupActivity);
}
