/*
 * Entry point installed in the fragment component; Hilt casts that component to this interface and
 * calls injectPeriodDetailsFragment to fill the fragment's injected fields.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PeriodDetailsFragment.class
)
public interface PeriodDetailsFragment_GeneratedInjector {
  void injectPeriodDetailsFragment(PeriodDetailsFragment periodDetailsFragment);
}
