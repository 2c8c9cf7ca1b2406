/*
 * Builds PeriodDetailViewModel instances for Dagger from a PeriodTrackerRepository provider;
 * create wraps the provider, get resolves it, and newInstance constructs the view model directly.
 */
package com.zalrinex.mayaapaapp.ui.period_tracker.home.detail;

import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PeriodDetailViewModel_Factory implements Factory<PeriodDetailViewModel> {
  private final Provider<PeriodTrackerRepository> periodTrackerRepositoryProvider;

  public PeriodDetailViewModel_Factory(
      Provider<PeriodTrackerRepository> periodTrackerRepositoryProvider) {
    this.periodTrackerRepositoryProvider = periodTrackerRepositoryProvider;
  }

  @Override
  public PeriodDetailViewModel get() {
    // Every call asks the provider again and returns a new view model, so callers wanting one
    // instance must cache it.
    return newInstance(periodTrackerRepositoryProvider.get());
  }

  public static PeriodDetailViewModel_Factory create(
      Provider<PeriodTrackerRepository> periodTrackerRepositoryProvider) {
    return new PeriodDetailViewModel_Factory(periodTrackerRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, for callers that bypass the provider.
   */
  public static PeriodDetailViewModel newInstance(PeriodTrackerRepository periodTrackerRepository) {
    return new PeriodDetailViewModel(periodTrackerRepository);
  }
}
