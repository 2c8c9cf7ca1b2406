/*
 * Dagger factory that builds an AnswerViewModel by pulling a QuestionRepository from its provider
 * on each call, so each get returns a new view model backed by whatever the provider yields.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails;

import com.zalrinex.mayaapaapp.data.repository.QuestionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnswerViewModel_Factory implements Factory<AnswerViewModel> {
   private final Provider<QuestionRepository> answerRepositoryProvider;

   public AnswerViewModel_Factory(Provider<QuestionRepository> answerRepositoryProvider) {
      this.answerRepositoryProvider = answerRepositoryProvider;
   }

   public static AnswerViewModel_Factory create(Provider<QuestionRepository> provider) {
      return new AnswerViewModel_Factory(provider);
   }

   /**
    * Static entry point that get also uses; it lets generated code construct the view model when a
    * repository is already at hand.
    */
   public static AnswerViewModel newInstance(QuestionRepository repository) {
      return new AnswerViewModel(repository);
   }

   @Override
   public AnswerViewModel get() {
      // The repository is resolved at get time rather than in the constructor.
      return newInstance(this.answerRepositoryProvider.get());
   }
}
