/*
 * Entry point installed in the activity component. Its one method fills the injectable members of
 * an UpdateProfileActivity, and Hilt_UpdateProfileActivity casts the generated component to this
 * interface to call it.
 */
package com.zalrinex.mayaapaapp.ui.update_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateProfileActivity_GeneratedInjector {
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
