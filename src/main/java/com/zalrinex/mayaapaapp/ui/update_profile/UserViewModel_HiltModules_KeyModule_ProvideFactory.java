/*
 * Dagger factory that returns the string key from UserViewModel_HiltModules.KeyModule. A null from
 * provide makes checkNotNullFromProvides throw instead of returning null.
 */
package com.zalrinex.mayaapaapp.ui.update_profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy-holder idiom: INSTANCE is built when create first touches this class, and every later
   * call gets that same object.
   */
  public static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
