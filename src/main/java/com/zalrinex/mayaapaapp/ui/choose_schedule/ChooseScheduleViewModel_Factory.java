/*
 * Builds ChooseScheduleViewModel instances for Dagger, taking a VideoCallRepository from the
 * stored provider each time get() runs.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseScheduleViewModel_Factory implements Factory<ChooseScheduleViewModel> {
  private final Provider<VideoCallRepository> repositoryProvider;

  public ChooseScheduleViewModel_Factory(Provider<VideoCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseScheduleViewModel get() {
    // Asks the provider on every call, so whether view models share one repository depends on how
    // the repository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChooseScheduleViewModel_Factory create(
      Provider<VideoCallRepository> repositoryProvider) {
    return new ChooseScheduleViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a repository the caller already holds, without going
  // through a provider.
  public static ChooseScheduleViewModel newInstance(VideoCallRepository repository) {
    return new ChooseScheduleViewModel(repository);
  }
}
