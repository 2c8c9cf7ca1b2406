/*
 * Hilt entry point for injecting DueDateResultActivity from the activity component;
 * Hilt_DueDateResultActivity casts its generated component to this interface and calls it.
 */
package com.zalrinex.mayaapaapp.ui.due_date_result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DueDateResultActivity.class
)
public interface DueDateResultActivity_GeneratedInjector {
  void injectDueDateResultActivity(DueDateResultActivity dueDateResultActivity);
}
