/*
 * Declares an entry point in the fragment component through which ElteTraHistoryDetailsFragment
 * receives its dependencies.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraHistoryDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ElteTraHistoryDetailsFragment_GeneratedInjector {
  /**
   * Fills the given details fragment's injectable fields.
   */
  void injectElteTraHistoryDetailsFragment(ElteTraHistoryDetailsFragment elteTraHistoryDetailsFragment);
}
