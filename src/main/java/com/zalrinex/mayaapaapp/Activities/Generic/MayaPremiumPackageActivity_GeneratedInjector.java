/*
 * Hilt entry point installed in ActivityComponent whose single method injects the dependencies of
 * a MayaPremiumPackageActivity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MayaPremiumPackageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MayaPremiumPackageActivity_GeneratedInjector {
  void injectMayaPremiumPackageActivity(MayaPremiumPackageActivity mayaPremiumPackageActivity);
}
