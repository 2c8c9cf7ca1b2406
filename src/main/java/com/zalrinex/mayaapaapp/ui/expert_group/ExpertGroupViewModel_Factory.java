/*
 * Builds ExpertGroupViewModel instances from a VideoCallRepository provider: create wraps the
 * provider, and get resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.zalrinex.mayaapaapp.ui.expert_group;

import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertGroupViewModel_Factory implements Factory<ExpertGroupViewModel> {
  private final Provider<VideoCallRepository> repositoryProvider;

  public ExpertGroupViewModel_Factory(Provider<VideoCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpertGroupViewModel get() {
    // Each get queries the provider again and builds a new view model; whether repositories are
    // shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ExpertGroupViewModel_Factory create(
      Provider<VideoCallRepository> repositoryProvider) {
    return new ExpertGroupViewModel_Factory(repositoryProvider);
  }

  public static ExpertGroupViewModel newInstance(VideoCallRepository repository) {
    return new ExpertGroupViewModel(repository);
  }
}
