/*
 * Exposes as a Dagger factory the String key that ElteTraDiagnosticViewModel_HiltModules.KeyModule
 * provides, rejecting a null result.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ElteTraDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElteTraDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class yields one shared stateless instance, created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(ElteTraDiagnosticViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ElteTraDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElteTraDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
