/*
 * Hilt entry point installed in ActivityComponent, whose injectNewOnboardLoginActivity the base
 * class's inject() calls to fill the activity's injected fields.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewOnboardLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewOnboardLoginActivity_GeneratedInjector {
  void injectNewOnboardLoginActivity(NewOnboardLoginActivity newOnboardLoginActivity);
}
