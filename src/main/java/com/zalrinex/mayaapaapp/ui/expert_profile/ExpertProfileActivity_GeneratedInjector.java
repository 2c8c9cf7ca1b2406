/*
 * Declares the activity-component method that fills ExpertProfileActivity's injected members;
 * Hilt_ExpertProfileActivity.inject casts its component to this type and calls it.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpertProfileActivity_GeneratedInjector {
  void injectExpertProfileActivity(ExpertProfileActivity expertProfileActivity);
}
