/*
 * Declares an entry point in the fragment component through which ElteTraTestFragment receives its
 * dependencies.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.lab_test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraTestFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ElteTraTestFragment_GeneratedInjector {
  /**
   * Fills the given test fragment's injectable fields.
   */
  void injectElteTraTestFragment(ElteTraTestFragment elteTraTestFragment);
}
