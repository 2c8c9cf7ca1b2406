/*
 * Supplies the String key of PrescriptionArchiveViewModel from KeyModule.provide, wrapped in a
 * null check; create hands out one shared instance held by the nested InstanceHolder.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so get and provide never return null.
    return Preconditions.checkNotNullFromProvides(PrescriptionArchiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created when this nested class is first used.
   */
  public static final class InstanceHolder {
    private static final PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
