/*
 * Entry point installed in the activity component: Hilt_ProfileActivity casts its component to
 * this interface and calls injectProfileActivity to fill the activity's injected members.
 */
package com.zalrinex.mayaapaapp.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProfileActivity.class)
@GeneratedEntryPoint
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity activity);
}
