/*
 * Dagger factory that builds VideoCallViewModel from a VideoCallRepository. Each get call asks the
 * provider for a repository, so whether view models share one depends on how that provider is
 * scoped. Unlike the parameterless factories, create returns a new factory on each call.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
   private final Provider<VideoCallRepository> repositoryProvider;

   public VideoCallViewModel_Factory(Provider<VideoCallRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public VideoCallViewModel get() {
      return newInstance(repositoryProvider.get());
   }

   public static VideoCallViewModel_Factory create(Provider<VideoCallRepository> repositoryProvider) {
      return new VideoCallViewModel_Factory(repositoryProvider);
   }

   /**
    * Lets callers build the view model from a repository they already hold, without going through
    * a provider.
    */
   public static VideoCallViewModel newInstance(VideoCallRepository repository) {
      return new VideoCallViewModel(repository);
   }
}
