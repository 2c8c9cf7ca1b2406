/*
 * Dagger factory that constructs a UserViewModel, taking the Application and the UserRepository
 * from separate providers.
 */
package com.zalrinex.mayaapaapp.ui.update_profile;

import android.app.Application;

import com.zalrinex.mayaapaapp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // Each get asks both providers again and returns a fresh view model, so two calls produce two
    // distinct instances.
    return newInstance(appProvider.get(), userRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserViewModel_Factory(appProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already has, without going through
   * any provider.
   */
  public static UserViewModel newInstance(Application app, UserRepository userRepository) {
    return new UserViewModel(app, userRepository);
  }
}
