/*
 * Hilt entry point in ActivityComponent that the activity's Hilt base casts its component to, so
 * that it can inject MayaPremiumPromoOfferCodeActivity's dependencies.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MayaPremiumPromoOfferCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MayaPremiumPromoOfferCodeActivity_GeneratedInjector {
  void injectMayaPremiumPromoOfferCodeActivity(
      MayaPremiumPromoOfferCodeActivity mayaPremiumPromoOfferCodeActivity);
}
