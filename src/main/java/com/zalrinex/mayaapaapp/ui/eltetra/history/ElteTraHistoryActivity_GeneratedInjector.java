/*
 * Declares an entry point in the activity component through which ElteTraHistoryActivity receives
 * its dependencies.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraHistoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ElteTraHistoryActivity_GeneratedInjector {
  /**
   * Called by Hilt_ElteTraHistoryActivity.injectMembers on the cast component.
   */
  void injectElteTraHistoryActivity(ElteTraHistoryActivity elteTraHistoryActivity);
}
