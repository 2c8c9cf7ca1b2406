/*
 * Injection entry point installed in the activity component; Hilt_EtaActivity casts its component
 * to it to fill EtaActivity's injected fields.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EtaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EtaActivity_GeneratedInjector {
  void injectEtaActivity(EtaActivity unsafeCastedEtaActivity);
}
