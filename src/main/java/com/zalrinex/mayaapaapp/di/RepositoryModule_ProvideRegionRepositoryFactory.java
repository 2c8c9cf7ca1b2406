/*
 * Supplies a RegionRepository by resolving a Context from its Provider and delegating to
 * RepositoryModule.INSTANCE.provideRegionRepository. The static helpers build the factory or the
 * repository without an instance.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.data.repository.RegionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideRegionRepositoryFactory implements Factory<RegionRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideRegionRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionRepository get() {
    // The Context is fetched on each call and never kept, so this factory itself holds no
    // repository state.
    return provideRegionRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideRegionRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideRegionRepositoryFactory(contextProvider);
  }

  public static RegionRepository provideRegionRepository(Context context) {
    // If the module produces null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRegionRepository(context));
  }
}
