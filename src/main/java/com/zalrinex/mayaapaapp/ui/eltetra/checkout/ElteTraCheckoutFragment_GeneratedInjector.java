/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component inject dependencies into an ElteTraCheckoutFragment instance.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraCheckoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElteTraCheckoutFragment_GeneratedInjector {
  void injectElteTraCheckoutFragment(ElteTraCheckoutFragment elteTraCheckoutFragment);
}
