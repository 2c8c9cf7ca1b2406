/*
 * Declares the Hilt entry point, installed in the activity component, through which dependencies
 * are injected into a RequestOnDemandCallActivity instance.
 */
package com.zalrinex.mayaapaapp.ui.request_on_demand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RequestOnDemandCallActivity.class
)
@GeneratedEntryPoint
public interface RequestOnDemandCallActivity_GeneratedInjector {
  void injectRequestOnDemandCallActivity(RequestOnDemandCallActivity requestOnDemandCallActivity);
}
