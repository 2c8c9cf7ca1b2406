/*
 * Dagger Factory for VideoCallRepositoryImp. The constructor keeps a Context provider and an
 * ApiInterface provider, and get() reads each once and builds a new repository through
 * newInstance. No result is cached between calls.
 */
package com.zalrinex.mayaapaapp.data.repository.video_call;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCallRepositoryImp_Factory implements Factory<VideoCallRepositoryImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public VideoCallRepositoryImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public VideoCallRepositoryImp get() {
    // Both providers are read on every call, so the providers' own scoping decides whether the
    // same Context or ApiInterface is reused.
    return newInstance(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static VideoCallRepositoryImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new VideoCallRepositoryImp_Factory(contextProvider, apiInterfaceProvider);
  }

  /**
   * Lets callers build the repository without providers.
   */
  public static VideoCallRepositoryImp newInstance(Context context, ApiInterface apiInterface) {
    return new VideoCallRepositoryImp(context, apiInterface);
  }
}
