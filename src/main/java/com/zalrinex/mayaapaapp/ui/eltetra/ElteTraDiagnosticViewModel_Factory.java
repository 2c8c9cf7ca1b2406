/*
 * Builds ElteTraDiagnosticViewModel instances for Dagger from three providers: a repository, a
 * Compressor and a Gson instance. create wraps the providers in a factory, get pulls one value
 * from each provider per call, and newInstance does the actual construction with already resolved
 * arguments.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

@DaggerGenerated
public final class ElteTraDiagnosticViewModel_Factory implements Factory<ElteTraDiagnosticViewModel> {
  private final Provider<ElteTraRepository> repositoryProvider;

  private final Provider<Compressor> compressorProvider;

  private final Provider<Gson> gsonProvider;

  public ElteTraDiagnosticViewModel_Factory(Provider<ElteTraRepository> repositoryProvider,
      Provider<Compressor> compressorProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.compressorProvider = compressorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ElteTraDiagnosticViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // themselves are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), compressorProvider.get(), gsonProvider.get());
  }

  public static ElteTraDiagnosticViewModel_Factory create(Provider<ElteTraRepository> repositoryProvider,
      Provider<Compressor> compressorProvider, Provider<Gson> gsonProvider) {
    return new ElteTraDiagnosticViewModel_Factory(repositoryProvider, compressorProvider, gsonProvider);
  }

  public static ElteTraDiagnosticViewModel newInstance(ElteTraRepository repository,
      Compressor compressor, Gson gson) {
    return new ElteTraDiagnosticViewModel(repository, compressor, gson);
  }
}
