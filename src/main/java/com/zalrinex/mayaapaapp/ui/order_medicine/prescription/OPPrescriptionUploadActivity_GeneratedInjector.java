/*
 * Entry point installed in Hilt's ActivityComponent; the upload activity's Hilt base class casts
 * its component to this interface and calls its one method to inject the activity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OPPrescriptionUploadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OPPrescriptionUploadActivity_GeneratedInjector {
  void injectOPPrescriptionUploadActivity(OPPrescriptionUploadActivity opPrescriptionUploadActivity);
}
