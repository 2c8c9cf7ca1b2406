/*
 * Provides a QuestionRepository: get() resolves a Context and passes it to
 * RepositoryModule.INSTANCE.provideQuestionRepository. The static helper allows the same call with
 * a Context already in hand.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.QuestionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideQuestionRepositoryFactory implements Factory<QuestionRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideQuestionRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionRepository get() {
    // There is no field for the result, so each get() asks the Context Provider and the module
    // again.
    return provideQuestionRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideQuestionRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideQuestionRepositoryFactory(contextProvider);
  }

  public static QuestionRepository provideQuestionRepository(Context context) {
    // A null result from the module raises a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideQuestionRepository(context));
  }
}
