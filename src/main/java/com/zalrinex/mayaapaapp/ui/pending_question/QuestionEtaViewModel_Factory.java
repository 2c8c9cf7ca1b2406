/*
 * Builds a QuestionEtaViewModel from an Application and a UserRepository supplied by providers.
 * get reads both providers on every call and passes the values to newInstance, which calls the
 * constructor directly; create only stores the two providers in a new factory.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import android.app.Application;

import com.zalrinex.mayaapaapp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuestionEtaViewModel_Factory implements Factory<QuestionEtaViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public QuestionEtaViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public QuestionEtaViewModel get() {
    return newInstance(appProvider.get(), userRepositoryProvider.get());
  }

  public static QuestionEtaViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new QuestionEtaViewModel_Factory(appProvider, userRepositoryProvider);
  }

  /**
   * Also usable without providers when both arguments are already at hand.
   */
  public static QuestionEtaViewModel newInstance(Application app, UserRepository userRepository) {
    return new QuestionEtaViewModel(app, userRepository);
  }
}
