/*
 * Builds VideoCallHistoryDetailsViewModel from a video call repository and a rating repository,
 * each reached through a Provider. get pulls both dependencies from their providers and passes
 * them to newInstance. create is the static way to build the factory itself. The factory keeps no
 * ViewModel, so each get call builds a new one.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCallHistoryDetailsViewModel_Factory implements Factory<VideoCallHistoryDetailsViewModel> {
  private final Provider<VideoCallRepository> repositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public VideoCallHistoryDetailsViewModel_Factory(
      Provider<VideoCallRepository> repositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public VideoCallHistoryDetailsViewModel get() {
    // Both providers are queried on every call, so whether the repositories are shared instances
    // depends on their own scoping, not on this factory.
    return newInstance(repositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static VideoCallHistoryDetailsViewModel_Factory create(
      Provider<VideoCallRepository> repositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new VideoCallHistoryDetailsViewModel_Factory(repositoryProvider, ratingRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the ViewModel without any providers.
   */
  public static VideoCallHistoryDetailsViewModel newInstance(VideoCallRepository repository,
      RatingRepository ratingRepository) {
    return new VideoCallHistoryDetailsViewModel(repository, ratingRepository);
  }
}
