/*
 * Hilt entry point, installed in ActivityComponent, that declares the member-injection method Hilt
 * uses to inject AccountKitLoginActivity when its generated base class starts.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountKitLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountKitLoginActivity_GeneratedInjector {
  void injectAccountKitLoginActivity(AccountKitLoginActivity accountKitLoginActivity);
}
