/*
 * Builds OPDeliveryInfoViewModel for dependency injection by holding a PharmaciesRepository
 * provider and passing what it supplies to the view model constructor.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info;

import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OPDeliveryInfoViewModel_Factory implements Factory<OPDeliveryInfoViewModel> {
  // Asked once per get, not at construction, so the repository is resolved lazily.
  private final Provider<PharmaciesRepository> repoProvider;

  public OPDeliveryInfoViewModel_Factory(Provider<PharmaciesRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OPDeliveryInfoViewModel get() {
    // Makes a new view model on every call; whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static OPDeliveryInfoViewModel_Factory create(
      Provider<PharmaciesRepository> repoProvider) {
    return new OPDeliveryInfoViewModel_Factory(repoProvider);
  }

  // Lets a caller that already has a repository build the view model without a provider.
  public static OPDeliveryInfoViewModel newInstance(PharmaciesRepository repo) {
    return new OPDeliveryInfoViewModel(repo);
  }
}
