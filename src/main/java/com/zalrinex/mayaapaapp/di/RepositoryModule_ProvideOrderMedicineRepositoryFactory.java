/*
 * Turns a Provider of Context into an OrderMedicineRepository for Dagger injection. get() resolves
 * the Context and delegates to RepositoryModule.INSTANCE.provideOrderMedicineRepository. The
 * static create() builds the factory, and the static provide method can be called with a plain
 * Context.
 */
package com.zalrinex.mayaapaapp.di;

import android.content.Context;

import com.zalrinex.mayaapaapp.ui.aroggadelivery.ui.createorder.OrderMedicineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvideOrderMedicineRepositoryFactory implements Factory<OrderMedicineRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideOrderMedicineRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderMedicineRepository get() {
    // The Context is looked up on every call and is not stored, so repeated gets call the module
    // each time.
    return provideOrderMedicineRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideOrderMedicineRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideOrderMedicineRepositoryFactory(contextProvider);
  }

  public static OrderMedicineRepository provideOrderMedicineRepository(Context context) {
    // Any null result from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderMedicineRepository(context));
  }
}
