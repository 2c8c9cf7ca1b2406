/*
 * Builds SplashViewModel instances from four providers: an Application, a UserRepository, a
 * RegionRepository and a HomeRepository. get() resolves every provider and passes the results to
 * newInstance in that order, matching the SplashViewModel constructor. create is a static shortcut
 * to the constructor, and newInstance lets callers that already hold the dependencies build the
 * view model directly.
 */
package com.zalrinex.mayaapaapp.ui.splash;

import android.app.Application;

import com.zalrinex.mayaapaapp.data.repository.HomeRepository;
import com.zalrinex.mayaapaapp.data.repository.RegionRepository;
import com.zalrinex.mayaapaapp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks every provider anew, so whether repositories are shared between view models
    // depends on the providers' scopes.
    return newInstance(appProvider.get(), userRepositoryProvider.get(), regionRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SplashViewModel_Factory(appProvider, userRepositoryProvider, regionRepositoryProvider, homeRepositoryProvider);
  }

  public static SplashViewModel newInstance(Application app, UserRepository userRepository,
      RegionRepository regionRepository, HomeRepository homeRepository) {
    return new SplashViewModel(app, userRepository, regionRepository, homeRepository);
  }
}
