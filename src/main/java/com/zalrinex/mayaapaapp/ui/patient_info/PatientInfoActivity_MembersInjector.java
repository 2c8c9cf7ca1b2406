/*
 * Dagger members injector for PatientInfoActivity. injectMembers takes one Compressor from the
 * provider and assigns it to the activity's composser field. The static injectComposser sets that
 * field directly, and create() builds the injector around a provider.
 */
package com.zalrinex.mayaapaapp.ui.patient_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

@DaggerGenerated
public final class PatientInfoActivity_MembersInjector implements MembersInjector<PatientInfoActivity> {
  private final Provider<Compressor> composserProvider;

  public PatientInfoActivity_MembersInjector(Provider<Compressor> composserProvider) {
    this.composserProvider = composserProvider;
  }

  public static MembersInjector<PatientInfoActivity> create(
      Provider<Compressor> composserProvider) {
    return new PatientInfoActivity_MembersInjector(composserProvider);
  }

  @Override
  public void injectMembers(PatientInfoActivity instance) {
    // Calls get() afresh for each injection, so each activity receives whatever instance the
    // provider's scope supplies.
    injectComposser(instance, composserProvider.get());
  }

  @InjectedFieldSignature("com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity.composser")
  public static void injectComposser(PatientInfoActivity instance, Compressor composser) {
    instance.composser = composser;
  }
}
