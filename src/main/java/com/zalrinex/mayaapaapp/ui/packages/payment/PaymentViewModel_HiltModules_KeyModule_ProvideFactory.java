/*
 * Dagger factory for the String key supplied by PaymentViewModel_HiltModules.KeyModule, which Hilt
 * uses to find PaymentViewModel among its view models.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the single shared instance in InstanceHolder, which the JVM creates when the
        // holder class is first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException if the module returns null, because a provided binding must
        // not be null.
        return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
