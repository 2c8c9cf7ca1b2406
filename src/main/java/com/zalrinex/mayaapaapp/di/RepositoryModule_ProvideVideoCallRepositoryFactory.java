/*
 * Supplies a VideoCallRepository built from a Context and one ApiInterface. Both are held as
 * Providers and resolved when get() runs. The values are forwarded to
 * RepositoryModule.INSTANCE.provideVideoCallRepository, and the static helper throws if the module
 * returns null.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideVideoCallRepositoryFactory implements Factory<VideoCallRepository> {
  private final Provider<Context> contextProvider;

  /**
   * This field is held as a Provider, so the client is looked up only when a repository is
   * requested, not when the factory is built.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvideVideoCallRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public VideoCallRepository get() {
    // The Context resolves before the ApiInterface. Nothing is memoized, so each call reaches the
    // module again.
    return provideVideoCallRepository(contextProvider.get(), apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvideVideoCallRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvideVideoCallRepositoryFactory(contextProvider, apiInterfaceProvider);
  }

  public static VideoCallRepository provideVideoCallRepository(Context context,
      ApiInterface apiInterface) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVideoCallRepository(context, apiInterface));
  }
}
