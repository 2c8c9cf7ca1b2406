/*
 * Declares the injection method that Hilt's activity component implements; the base class casts
 * its component to this interface to inject ComplainSubCategoryActivity.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplainSubCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComplainSubCategoryActivity_GeneratedInjector {
  void injectComplainSubCategoryActivity(ComplainSubCategoryActivity complainSubCategoryActivity);
}
