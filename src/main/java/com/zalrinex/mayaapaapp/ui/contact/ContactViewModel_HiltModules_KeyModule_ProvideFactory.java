/*
 * Dagger factory that returns the string key from
 * ContactViewModel_HiltModules.KeyModule.provide(). The factory is stateless, so create() hands
 * out one shared instance held in a lazily loaded holder class. checkNotNullFromProvides fails at
 * once if the module returns null.
 */
package com.zalrinex.mayaapaapp.ui.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is loaded only on first use of create(), so the shared instance is
   * built lazily and thread-safely by the class loader.
   */
  public static final class InstanceHolder {
    private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
