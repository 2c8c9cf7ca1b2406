/*
 * Hilt entry point installed in the fragment component. Its one method fills the injectable fields
 * of a OneTimePackageFragment, using bindings available to that component.
 */
package com.zalrinex.mayaapaapp.ui.packages.onetime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneTimePackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface OneTimePackageFragment_GeneratedInjector {
  void injectOneTimePackageFragment(OneTimePackageFragment oneTimePackageFragment);
}
