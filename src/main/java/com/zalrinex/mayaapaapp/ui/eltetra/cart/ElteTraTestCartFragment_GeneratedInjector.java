/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component inject dependencies into an ElteTraTestCartFragment instance.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElteTraTestCartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElteTraTestCartFragment_GeneratedInjector {
  void injectElteTraTestCartFragment(ElteTraTestCartFragment elteTraTestCartFragment);
}
