/*
 * Declares the Hilt entry point that the activity component uses to inject dependencies into a
 * RatingActivity.
 */
package com.zalrinex.mayaapaapp.ui.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RatingActivity.class
)
@GeneratedEntryPoint
public interface RatingActivity_GeneratedInjector {
  void injectRatingActivity(RatingActivity ratingActivity);
}
