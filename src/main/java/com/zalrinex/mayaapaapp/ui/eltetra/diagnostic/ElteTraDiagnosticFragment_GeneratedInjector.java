/*
 * Declares an entry point in the fragment component that lets ElteTraDiagnosticFragment have its
 * dependencies injected.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.diagnostic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraDiagnosticFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ElteTraDiagnosticFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the given diagnostic fragment.
   */
  void injectElteTraDiagnosticFragment(ElteTraDiagnosticFragment elteTraDiagnosticFragment);
}
