/*
 * Declares an entry point in the activity component through which PrescriptionArchiveActivity
 * receives its dependencies.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrescriptionArchiveActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PrescriptionArchiveActivity_GeneratedInjector {
  /**
   * Called by Hilt_PrescriptionArchiveActivity.injectMembers on the cast component.
   */
  void injectPrescriptionArchiveActivity(PrescriptionArchiveActivity prescriptionArchiveActivity);
}
