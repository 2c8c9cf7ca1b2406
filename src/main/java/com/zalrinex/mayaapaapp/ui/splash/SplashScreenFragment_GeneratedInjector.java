/*
 * Entry point in the fragment component whose single method fills in the injected members of a
 * given SplashScreenFragment instance.
 */
package com.zalrinex.mayaapaapp.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashScreenFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SplashScreenFragment_GeneratedInjector {
  void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
