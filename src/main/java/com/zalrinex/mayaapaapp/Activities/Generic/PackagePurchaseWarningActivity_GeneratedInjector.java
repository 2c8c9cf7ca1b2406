/*
 * Hilt entry point for the activity component through which Dagger injects dependencies into
 * PackagePurchaseWarningActivity via its single inject method.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PackagePurchaseWarningActivity.class
)
public interface PackagePurchaseWarningActivity_GeneratedInjector {
  void injectPackagePurchaseWarningActivity(PackagePurchaseWarningActivity packagePurchaseWarningActivity);
}
