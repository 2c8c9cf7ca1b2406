/*
 * Builds HomeViewModel instances for Dagger from six repository providers. The factory keeps the
 * providers rather than repositories, so each get call asks every provider again and constructs a
 * new HomeViewModel; whether repositories are shared between those instances depends on how each
 * provider is bound. create is the static way to build the factory, and newInstance builds the
 * view model directly from repositories that are already resolved.
 */
package com.zalrinex.mayaapaapp.ui.home;

import com.zalrinex.mayaapaapp.data.repository.HomeRepository;
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository;
import com.zalrinex.mayaapaapp.data.repository.RegionRepository;
import com.zalrinex.mayaapaapp.data.repository.SearchRepository;
import com.zalrinex.mayaapaapp.data.repository.UserRepository;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<VideoCallRepository> videoCallRepositoryProvider;

  private final Provider<QuestionRepository> answerRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without resolving them, so no repository is created until get is called.
   */
  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<VideoCallRepository> videoCallRepositoryProvider,
      Provider<QuestionRepository> answerRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved in constructor-argument order, home first and user last, so a
    // provider that throws stops the later ones from being called.
    return newInstance(homeRepositoryProvider.get(), videoCallRepositoryProvider.get(), answerRepositoryProvider.get(), searchRepositoryProvider.get(), regionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<VideoCallRepository> videoCallRepositoryProvider,
      Provider<QuestionRepository> answerRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Equivalent to calling the constructor; it exists so generated code has a uniform static
    // entry point.
    return new HomeViewModel_Factory(homeRepositoryProvider, videoCallRepositoryProvider, answerRepositoryProvider, searchRepositoryProvider, regionRepositoryProvider, userRepositoryProvider);
  }

  /**
   * A plain constructor call with no null checks here; the argument order must match
   * HomeViewModel's constructor, with the QuestionRepository in the third slot.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      VideoCallRepository videoCallRepository, QuestionRepository answerRepository,
      SearchRepository searchRepository, RegionRepository regionRepository,
      UserRepository userRepository) {
    return new HomeViewModel(homeRepository, videoCallRepository, answerRepository, searchRepository, regionRepository, userRepository);
  }
}
