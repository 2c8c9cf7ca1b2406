/*
 * Hilt entry point in ActivityComponent. The activity's base class casts its component to this
 * interface and calls its method to inject OPMedicineListActivity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OPMedicineListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OPMedicineListActivity_GeneratedInjector {
  void injectOPMedicineListActivity(OPMedicineListActivity opMedicineListActivity);
}
