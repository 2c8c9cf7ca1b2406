/*
 * Declares the entry point through which the activity component injects NotificationActivity.
 */
package com.zalrinex.mayaapaapp.ui.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members; injectIfNeeded calls it once per activity.
   */
  void injectNotificationActivity(NotificationActivity notificationActvity);
}
