/*
 * Builds ExpertViewModel instances from a VideoCallRepository provider: create wraps the provider,
 * and get resolves it and passes the repository to newInstance, which calls the constructor.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile;

import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertViewModel_Factory implements Factory<ExpertViewModel> {
  private final Provider<VideoCallRepository> repositoryProvider;

  public ExpertViewModel_Factory(Provider<VideoCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpertViewModel get() {
    // Each get queries the provider again and builds a new view model; whether repositories are
    // shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ExpertViewModel_Factory create(
      Provider<VideoCallRepository> repositoryProvider) {
    return new ExpertViewModel_Factory(repositoryProvider);
  }

  public static ExpertViewModel newInstance(VideoCallRepository repository) {
    return new ExpertViewModel(repository);
  }
}
