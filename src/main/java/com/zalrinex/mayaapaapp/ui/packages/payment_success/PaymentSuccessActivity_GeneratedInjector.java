/*
 * Entry point in the activity component. Hilt_PaymentSuccessActivity casts its component to this
 * interface and calls the method below to inject the activity's fields.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentSuccessActivity.class
)
@GeneratedEntryPoint
public interface PaymentSuccessActivity_GeneratedInjector {
    void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity);
}
