/*
 * Hilt entry-point interface whose single method lets the activity component inject dependencies
 * into an AskQuestionActivity instance.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AskQuestionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AskQuestionActivity_GeneratedInjector {
  void injectAskQuestionActivity(AskQuestionActivity unsafeCastedParam);
}
