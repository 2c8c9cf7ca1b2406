/*
 * Builds CallNotificationWorker objects by combining the per-run Context and WorkerParameters from
 * WorkManager with a VideoCallRepository drawn from an injected Provider. get resolves the
 * repository on each call, and newInstance is the plain constructor call for callers that already
 * hold all three values.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CallNotificationWorker_Factory {
  private final Provider<VideoCallRepository> videoCallRepositoryProvider;

  public CallNotificationWorker_Factory(Provider<VideoCallRepository> videoCallRepositoryProvider) {
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  public CallNotificationWorker get(Context context, WorkerParameters workerParams) {
    // The provider is queried once per worker, so whether two workers share a repository depends
    // on that repository's own binding scope, not on this class.
    return newInstance(context, workerParams, videoCallRepositoryProvider.get());
  }

  public static CallNotificationWorker_Factory create(
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    return new CallNotificationWorker_Factory(videoCallRepositoryProvider);
  }

  public static CallNotificationWorker newInstance(Context context, WorkerParameters workerParams,
      VideoCallRepository videoCallRepository) {
    return new CallNotificationWorker(context, workerParams, videoCallRepository);
  }
}
