/*
 * Declares the Hilt entry point, installed in the activity component, which the generated base
 * class casts its component to when injecting PackageBuyActivity.
 */
package com.zalrinex.mayaapaapp.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageBuyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PackageBuyActivity_GeneratedInjector {
  void injectPackageBuyActivity(PackageBuyActivity packageBuyActivity);
}
