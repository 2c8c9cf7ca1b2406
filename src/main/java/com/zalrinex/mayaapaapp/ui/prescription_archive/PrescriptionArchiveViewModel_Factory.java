/*
 * Builds PrescriptionArchiveViewModel instances: get pulls a PrescriptionArchiveRepository from
 * the stored Provider on each call and hands it to newInstance, which calls the constructor.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive;

import com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionArchiveViewModel_Factory implements Factory<PrescriptionArchiveViewModel> {
  private final Provider<PrescriptionArchiveRepository> repositoryProvider;

  public PrescriptionArchiveViewModel_Factory(
      Provider<PrescriptionArchiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrescriptionArchiveViewModel get() {
    // A fresh view model is built per call; whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider; nothing is built until get runs.
   */
  public static PrescriptionArchiveViewModel_Factory create(
      Provider<PrescriptionArchiveRepository> repositoryProvider) {
    return new PrescriptionArchiveViewModel_Factory(repositoryProvider);
  }

  public static PrescriptionArchiveViewModel newInstance(PrescriptionArchiveRepository repository) {
    return new PrescriptionArchiveViewModel(repository);
  }
}
