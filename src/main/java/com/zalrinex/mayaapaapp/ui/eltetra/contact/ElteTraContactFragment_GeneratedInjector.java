/*
 * Declares an entry point, installed in the fragment component, through which
 * ElteTraContactFragment gets its dependencies.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraContactFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ElteTraContactFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable fields.
   */
  void injectElteTraContactFragment(ElteTraContactFragment elteTraContactFragment);
}
