/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose one method lets that
 * component inject dependencies into an ElteTraCheckoutSuccessFragment. OriginatingElement links
 * it back to that class.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraCheckoutSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElteTraCheckoutSuccessFragment_GeneratedInjector {
  void injectElteTraCheckoutSuccessFragment(ElteTraCheckoutSuccessFragment elteTraCheckoutSuccessFragment);
}
