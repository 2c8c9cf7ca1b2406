/*
 * Builds ScheduleBannerRemovalWorker instances from the per-job Context and WorkerParameters plus
 * a VideoCallRepository taken from a provider. create stores the provider, get fetches from it for
 * each worker, and newInstance is the one place the constructor is called, usable without any
 * provider.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleBannerRemovalWorker_Factory {
  private final Provider<VideoCallRepository> videoCallRepositoryProvider;

  public ScheduleBannerRemovalWorker_Factory(
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  public ScheduleBannerRemovalWorker get(Context context, WorkerParameters workerParams) {
    // The provider is queried once for each worker built, and this factory keeps no repository of
    // its own.
    return newInstance(context, workerParams, videoCallRepositoryProvider.get());
  }

  public static ScheduleBannerRemovalWorker_Factory create(
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    return new ScheduleBannerRemovalWorker_Factory(videoCallRepositoryProvider);
  }

  public static ScheduleBannerRemovalWorker newInstance(Context context,
      WorkerParameters workerParams, VideoCallRepository videoCallRepository) {
    return new ScheduleBannerRemovalWorker(context, workerParams, videoCallRepository);
  }
}
