/*
 * Supplies the String key of ElteTraHistoryViewModel from KeyModule.provide, wrapped in a null
 * check; create hands out one shared instance held by the nested InstanceHolder.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers of provide or get
    // never receive a null key.
    return Preconditions.checkNotNullFromProvides(ElteTraHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
