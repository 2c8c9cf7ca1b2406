/*
 * Declares an entry point in the fragment component through which ElteTraHistoryFragment receives
 * its dependencies.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraHistoryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ElteTraHistoryFragment_GeneratedInjector {
  /**
   * Fills the given history fragment's injectable fields.
   */
  void injectElteTraHistoryFragment(ElteTraHistoryFragment elteTraHistoryFragment);
}
