/*
 * Entry point installed in the activity component; Hilt_OPDeliveryInfoActivity casts its component
 * to this type and calls its one method to inject the activity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = OPDeliveryInfoActivity.class)
@GeneratedEntryPoint
public interface OPDeliveryInfoActivity_GeneratedInjector {
  void injectOPDeliveryInfoActivity(OPDeliveryInfoActivity activity);
}
