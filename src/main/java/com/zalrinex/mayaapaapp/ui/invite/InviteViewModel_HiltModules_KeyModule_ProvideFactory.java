/*
 * Supplies the String key returned by InviteViewModel_HiltModules.KeyModule.provide, and fails
 * straight away if that method returns null. create always hands back one shared instance.
 */
package com.zalrinex.mayaapaapp.ui.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE on first access to this class, and that setup is
   * thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    private static final InviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
