/*
 * Entry-point interface installed in the activity component. Hilt_PaymentDetailsActivity casts its
 * component to this type and calls the method below to fill the activity's injected fields.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentDetailsActivity.class
)
@GeneratedEntryPoint
public interface PaymentDetailsActivity_GeneratedInjector {
    void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity);
}
