/*
 * Entry point installed in the activity component; Hilt_OPOrderHistoryActivity casts its component
 * to this type and calls its single method to inject the activity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = OPOrderHistoryActivity.class)
@GeneratedEntryPoint
public interface OPOrderHistoryActivity_GeneratedInjector {
  void injectOPOrderHistoryActivity(OPOrderHistoryActivity activity);
}
