/*
 * Hilt entry point installed in FragmentComponent; its one method injects the dependencies of a
 * MayaPremiumLandingFragment instance from that component.
 */
package com.zalrinex.mayaapaapp.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MayaPremiumLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MayaPremiumLandingFragment_GeneratedInjector {
  void injectMayaPremiumLandingFragment(MayaPremiumLandingFragment mayaPremiumLandingFragment);
}
