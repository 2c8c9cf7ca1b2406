/*
 * Dagger factory for the FeedbackRepository, built from a Context by
 * RepositoryModule.provideFeedbackRepository. get() fetches the Context on each call and forwards
 * it, and a null repository is rejected with a NullPointerException. The factory stores no
 * repository, so sharing one instance across the app depends on how the component scopes this
 * binding.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.FeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(contextProvider);
  }

  public static FeedbackRepository provideFeedbackRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackRepository(context));
  }
}
