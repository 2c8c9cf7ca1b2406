/*
 * Entry point that the activity component implements. Hilt_OPOrderConfirmationActivity casts its
 * component to this interface and calls the method once, which injects
 * OPOrderConfirmationActivity's members.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OPOrderConfirmationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OPOrderConfirmationActivity_GeneratedInjector {
  void injectOPOrderConfirmationActivity(OPOrderConfirmationActivity opOrderConfirmationActivity);
}
