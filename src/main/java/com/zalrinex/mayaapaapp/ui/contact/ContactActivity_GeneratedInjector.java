/*
 * Hilt entry point for the activity component that injects a ContactActivity's dependencies.
 * Hilt_ContactActivity casts its generated component to this interface and calls the method once.
 */
package com.zalrinex.mayaapaapp.ui.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
