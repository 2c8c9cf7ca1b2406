/*
 * Hilt entry point installed in FragmentComponent. The bottom sheet's component is cast to this
 * interface, and its one method fills the fields of OPMedicineDetailsBottomSheet.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OPMedicineDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OPMedicineDetailsBottomSheet_GeneratedInjector {
  void injectOPMedicineDetailsBottomSheet(OPMedicineDetailsBottomSheet opMedicineDetailsBottomSheet);
}
