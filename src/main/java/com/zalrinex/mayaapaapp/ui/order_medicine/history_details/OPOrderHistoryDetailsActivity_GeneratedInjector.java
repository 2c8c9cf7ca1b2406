/*
 * Hilt entry point installed in ActivityComponent. The activity's base class casts its component
 * to this interface and calls its one method to fill the fields of OPOrderHistoryDetailsActivity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OPOrderHistoryDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OPOrderHistoryDetailsActivity_GeneratedInjector {
  void injectOPOrderHistoryDetailsActivity(OPOrderHistoryDetailsActivity opOrderHistoryDetailsActivity);
}
