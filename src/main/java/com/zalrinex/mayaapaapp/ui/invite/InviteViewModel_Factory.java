/*
 * Builds InviteViewModel for Dagger. Each get call takes a UserRepository from the stored provider
 * and passes it to the constructor, so every call returns a new view model. create wraps a
 * provider, and newInstance builds directly from a repository that is already in hand.
 */
package com.zalrinex.mayaapaapp.ui.invite;

import com.zalrinex.mayaapaapp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InviteViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InviteViewModel get() {
    // The repository is looked up again on each call, and the provider's scope decides whether it
    // is the same instance each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static InviteViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new InviteViewModel_Factory(userRepositoryProvider);
  }

  public static InviteViewModel newInstance(UserRepository userRepository) {
    return new InviteViewModel(userRepository);
  }
}
