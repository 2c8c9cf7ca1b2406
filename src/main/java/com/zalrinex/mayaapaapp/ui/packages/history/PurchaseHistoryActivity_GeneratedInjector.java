/*
 * Hilt entry point installed in the activity component. Its single method fills the injectable
 * fields of a PurchaseHistoryActivity, and Hilt_PurchaseHistoryActivity calls it through a cast of
 * the activity's component.
 */
package com.zalrinex.mayaapaapp.ui.packages.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface PurchaseHistoryActivity_GeneratedInjector {
  void injectPurchaseHistoryActivity(PurchaseHistoryActivity purchaseHistoryActivity);
}
