/*
 * Declares the member-injection method that Hilt installs in the activity component so each
 * SearchedActivity instance receives its dependencies.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchedActivity_GeneratedInjector {
  void injectSearchedActivity(SearchedActivity searchedActivity);
}
