/*
 * Hilt entry point installed in the fragment component. Its single method fills the injectable
 * fields of a PackageFragment when that fragment is injected.
 */
package com.zalrinex.mayaapaapp.ui.packages.maya_package;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface PackageFragment_GeneratedInjector {
  void injectPackageFragment(PackageFragment packageFragment);
}
