/*
 * Hilt entry point in the activity component: Hilt_PatientInfoActivity casts its component to this
 * interface and calls it to inject a PatientInfoActivity's members.
 */
package com.zalrinex.mayaapaapp.ui.patient_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PatientInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PatientInfoActivity_GeneratedInjector {
  void injectPatientInfoActivity(PatientInfoActivity patientInfoActivity);
}
