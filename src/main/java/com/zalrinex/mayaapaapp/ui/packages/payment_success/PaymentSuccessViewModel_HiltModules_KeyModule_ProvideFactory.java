/*
 * Single-instance Dagger factory for the String key from
 * PaymentSuccessViewModel_HiltModules.KeyModule, which Hilt uses to register
 * PaymentSuccessViewModel among its view models.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same instance, which lives in the nested holder class and is
        // created when that class is first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null key from the module raises NullPointerException here instead of letting the null
        // enter the graph.
        return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
