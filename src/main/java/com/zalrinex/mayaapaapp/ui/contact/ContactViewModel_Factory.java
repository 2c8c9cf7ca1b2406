/*
 * Dagger factory that builds ContactViewModel instances. Each get() pulls a FeedbackRepository
 * from the stored provider and passes it to the constructor through newInstance. Every call
 * therefore yields a new view model. How long the repository lives is decided by whatever supplies
 * the provider.
 */
package com.zalrinex.mayaapaapp.ui.contact;

import com.zalrinex.mayaapaapp.data.repository.FeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public ContactViewModel_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    // The repository is taken from the provider here, on each get(), not once in the constructor.
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new ContactViewModel_Factory(feedbackRepositoryProvider);
  }

  public static ContactViewModel newInstance(FeedbackRepository feedbackRepository) {
    return new ContactViewModel(feedbackRepository);
  }
}
