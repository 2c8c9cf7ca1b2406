/*
 * Hilt entry point installed in the activity component. Hilt calls its single method to inject
 * NewPhoneLoginActivity's dependencies into an instance of that activity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewPhoneLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewPhoneLoginActivity_GeneratedInjector {
  void injectNewPhoneLoginActivity(NewPhoneLoginActivity newPhoneLoginActivity);
}
