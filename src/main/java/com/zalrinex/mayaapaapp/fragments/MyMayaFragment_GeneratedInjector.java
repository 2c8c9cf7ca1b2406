/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * that component's bindings into a MyMayaFragment instance.
 */
package com.zalrinex.mayaapaapp.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyMayaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyMayaFragment_GeneratedInjector {
  void injectMyMayaFragment(MyMayaFragment myMayaFragment1);
}
