/*
 * Declares the entry point through which the activity component injects OnBoardingActivity.
 */
package com.zalrinex.mayaapaapp.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members; injectIfNeeded calls it at most once.
   */
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
