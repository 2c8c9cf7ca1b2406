/*
 * Hilt entry point in the activity component: Hilt_ApplyPromoActivity casts its component to this
 * type and calls it to inject an ApplyPromoActivity's members.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyPromoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyPromoActivity_GeneratedInjector {
  void injectApplyPromoActivity(ApplyPromoActivity applyPromoActivity);
}
