/*
 * Builds InitialBackgroundWorker objects by combining the Context and WorkerParameters that
 * WorkManager supplies per run with four repositories taken from injected Providers:
 * PersonalizedRepository, RegionRepository, SubscriptionRepository and VideoCallRepository. The
 * constructor and the static create only store the providers. get resolves all four on each call
 * and passes everything to newInstance, which is the plain constructor call.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zalrinex.mayaapaapp.data.repository.RegionRepository;
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedRepository;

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
public final class InitialBackgroundWorker_Factory {
  private final Provider<PersonalizedRepository> personalizedRepositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<VideoCallRepository> videoCallRepositoryProvider;

  // Providers are held rather than instances, so no repository is resolved until a worker is
  // actually requested.
  public InitialBackgroundWorker_Factory(
      Provider<PersonalizedRepository> personalizedRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    this.personalizedRepositoryProvider = personalizedRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  public InitialBackgroundWorker get(Context context, WorkerParameters workerParams) {
    // Each provider is queried once per worker; whether two workers share a repository depends on
    // that repository's own binding scope.
    return newInstance(context, workerParams, personalizedRepositoryProvider.get(), regionRepositoryProvider.get(), subscriptionRepositoryProvider.get(), videoCallRepositoryProvider.get());
  }

  public static InitialBackgroundWorker_Factory create(
      Provider<PersonalizedRepository> personalizedRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VideoCallRepository> videoCallRepositoryProvider) {
    return new InitialBackgroundWorker_Factory(personalizedRepositoryProvider, regionRepositoryProvider, subscriptionRepositoryProvider, videoCallRepositoryProvider);
  }

  // Argument order must match the InitialBackgroundWorker constructor: context, parameters, then
  // the personalized, region, subscription and video call repositories.
  public static InitialBackgroundWorker newInstance(Context context, WorkerParameters workerParams,
      PersonalizedRepository personalizedRepository, RegionRepository regionRepository,
      SubscriptionRepository subscriptionRepository, VideoCallRepository videoCallRepository) {
    return new InitialBackgroundWorker(context, workerParams, personalizedRepository, regionRepository, subscriptionRepository, videoCallRepository);
  }
}
