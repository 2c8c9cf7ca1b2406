/*
 * Stateless Dagger factory for the String key from OneTimePackageViewModel_HiltModules.KeyModule.
 * get and provide return that key after a non-null check. create reuses one instance that the
 * nested holder builds on first use.
 */
package com.zalrinex.mayaapaapp.ui.packages.onetime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OneTimePackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OneTimePackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OneTimePackageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This holder class is initialised only when create first reads INSTANCE, so every caller
     * shares this one object.
     */
    private static final OneTimePackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTimePackageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
