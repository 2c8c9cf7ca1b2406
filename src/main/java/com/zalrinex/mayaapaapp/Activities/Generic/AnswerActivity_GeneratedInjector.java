/*
 * Hilt entry point, installed in ActivityComponent, that declares the member-injection method Hilt
 * uses to inject AnswerActivity.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnswerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnswerActivity_GeneratedInjector {
  void injectAnswerActivity(AnswerActivity answerActivity);
}
