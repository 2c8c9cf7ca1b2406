/*
 * Declares the fragment-scoped entry point, installed in FragmentComponent, through which
 * OnBoardingScreenOneFragment receives its injected fields.
 */
package com.zalrinex.mayaapaapp.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingScreenOneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingScreenOneFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected members are filled in.
   */
  void injectOnBoardingScreenOneFragment(
      OnBoardingScreenOneFragment onBoardingScreenOneFragment);
}
