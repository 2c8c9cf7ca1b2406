/*
 * Dagger factory for the VideoCallRepository, the last step of the shown chain: get() fetches a
 * TokenApiService from its provider and hands it to AppModule.provideVideoCallRepository, whose
 * non-null result it returns.
 */
package info.ixroza.twiliovideocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.ixroza.twiliovideocall.data.network.TokenApiService;
import info.ixroza.twiliovideocall.data.repository.VideoCallRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideVideoCallRepositoryFactory implements Factory<VideoCallRepository> {
  private final Provider<TokenApiService> tokenApiServiceProvider;

  public AppModule_ProvideVideoCallRepositoryFactory(
      Provider<TokenApiService> tokenApiServiceProvider) {
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public VideoCallRepository get() {
    // The service provider is asked on every call, so whether two repositories share one service
    // depends on how that provider is scoped, not on this factory.
    return provideVideoCallRepository(tokenApiServiceProvider.get());
  }

  public static AppModule_ProvideVideoCallRepositoryFactory create(
      Provider<TokenApiService> tokenApiServiceProvider) {
    return new AppModule_ProvideVideoCallRepositoryFactory(tokenApiServiceProvider);
  }

  public static VideoCallRepository provideVideoCallRepository(TokenApiService tokenApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoCallRepository(tokenApiService));
  }
}
