/*
 * Supplies the String from QuestionEtaViewModel_HiltModules.KeyModule.provide, failing through
 * checkNotNullFromProvides if it is null. create hands out one shared instance held in a nested
 * class, which the JVM initializes on first use.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuestionEtaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide, so the instance holds no state of its own.
   */
  @Override
  public String get() {
    return provide();
  }

  public static QuestionEtaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionEtaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuestionEtaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionEtaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
