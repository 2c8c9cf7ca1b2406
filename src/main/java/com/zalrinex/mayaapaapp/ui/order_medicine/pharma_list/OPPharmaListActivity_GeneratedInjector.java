/*
 * Entry point through which the activity component injects OPPharmaListActivity.
 * Hilt_OPPharmaListActivity casts its component to this interface and calls the method once.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OPPharmaListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OPPharmaListActivity_GeneratedInjector {
  void injectOPPharmaListActivity(OPPharmaListActivity opPharmaListActivity);
}
