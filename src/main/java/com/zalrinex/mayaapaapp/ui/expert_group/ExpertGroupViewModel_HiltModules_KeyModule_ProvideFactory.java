/*
 * Supplies the String key from ExpertGroupViewModel_HiltModules.KeyModule; create hands out one
 * shared factory, while get and provide fetch the key anew on each call.
 */
package com.zalrinex.mayaapaapp.ui.expert_group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExpertGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide throws NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(ExpertGroupViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ExpertGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertGroupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
