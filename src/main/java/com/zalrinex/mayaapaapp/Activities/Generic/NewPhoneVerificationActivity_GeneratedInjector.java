/*
 * Hilt entry point for the activity component. Its one method is how Hilt injects dependencies
 * into a NewPhoneVerificationActivity instance when that activity is created.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewPhoneVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewPhoneVerificationActivity_GeneratedInjector {
  void injectNewPhoneVerificationActivity(NewPhoneVerificationActivity newPhoneVerificationActivity);
}
