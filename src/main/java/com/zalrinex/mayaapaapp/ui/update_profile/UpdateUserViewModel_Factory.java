/*
 * Dagger factory that builds an UpdateUserViewModel from an Application and a UserRepository, each
 * supplied by its own provider.
 */
package com.zalrinex.mayaapaapp.ui.update_profile;

import android.app.Application;

import com.zalrinex.mayaapaapp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateUserViewModel_Factory implements Factory<UpdateUserViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserViewModel get() {
    // Both providers are queried on every call, so each get builds a new view model with whatever
    // instances the providers hand out at that moment.
    return newInstance(appProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateUserViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserViewModel_Factory(appProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers, so generated code that already holds both dependencies can construct the
   * view model directly.
   */
  public static UpdateUserViewModel newInstance(Application app,
      UserRepository userRepository) {
    return new UpdateUserViewModel(app, userRepository);
  }
}
