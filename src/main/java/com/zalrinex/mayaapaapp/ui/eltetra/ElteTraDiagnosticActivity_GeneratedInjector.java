package com.zalrinex.mayaapaapp.ui.eltetra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component implements this. Hilt_ElteTraDiagnosticActivity casts its component to
 * this type to inject itself.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ElteTraDiagnosticActivity.class
)
public interface ElteTraDiagnosticActivity_GeneratedInjector {
  void injectElteTraDiagnosticActivity(ElteTraDiagnosticActivity elteTraDiagnosticActivity);
}
