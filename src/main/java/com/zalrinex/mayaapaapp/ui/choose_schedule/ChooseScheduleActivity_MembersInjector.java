/*
 * Fills the composser field of ChooseScheduleActivity with a Compressor taken from a Dagger
 * provider. injectMembers asks the provider on each call and then assigns the value through the
 * static injectComposser, which can also be called without an injector instance.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseScheduleActivity_MembersInjector implements MembersInjector<ChooseScheduleActivity> {
  // Named composser to match the activity's field, which the InjectedFieldSignature annotation
  // records by its full name.
  private final Provider<Compressor> composserProvider;

  public ChooseScheduleActivity_MembersInjector(Provider<Compressor> composserProvider) {
    this.composserProvider = composserProvider;
  }

  public static MembersInjector<ChooseScheduleActivity> create(
      Provider<Compressor> composserProvider) {
    return new ChooseScheduleActivity_MembersInjector(composserProvider);
  }

  @Override
  public void injectMembers(ChooseScheduleActivity instance) {
    injectComposser(instance, composserProvider.get());
  }

  @InjectedFieldSignature("com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity.composser")
  public static void injectComposser(ChooseScheduleActivity instance, Compressor composser) {
    // Writes the field directly, so the activity's composser field cannot be private.
    instance.composser = composser;
  }
}
