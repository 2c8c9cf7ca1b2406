/*
 * Supplies, as a Dagger Factory, the String key that
 * ChooseScheduleViewModel_HiltModules.KeyModule.provide() returns.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class does not create until it is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ChooseScheduleViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ChooseScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
