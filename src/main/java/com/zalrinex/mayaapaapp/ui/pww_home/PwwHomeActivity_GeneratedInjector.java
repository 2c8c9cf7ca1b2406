/*
 * Declares the Hilt entry point through which the activity component injects dependencies into a
 * PwwHomeActivity instance.
 */
package com.zalrinex.mayaapaapp.ui.pww_home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PwwHomeActivity.class
)
@GeneratedEntryPoint
public interface PwwHomeActivity_GeneratedInjector {
  void injectPwwHomeActivity(PwwHomeActivity pwwHomeActivity);
}
