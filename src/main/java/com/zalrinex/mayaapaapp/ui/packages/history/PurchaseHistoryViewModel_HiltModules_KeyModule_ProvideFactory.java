/*
 * Dagger factory for the String key that PurchaseHistoryViewModel_HiltModules.KeyModule provides.
 * It holds no state, so create hands out one shared instance from a holder. Both get and provide
 * return the key after a non-null check.
 */
package com.zalrinex.mayaapaapp.ui.packages.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PurchaseHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the single instance
   * is built lazily without locking.
   */
  public static final class InstanceHolder {
    private static final PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
