/*
 * Holds the inputs for PaymentIntentContact. A null invoice with PORT_WALLET sends payment to the
 * user form first.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment

import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.models.MayaPackage

data class PaymentRequest(
    val url: String,
    val invoice: String?,
    val _package: MayaPackage,
    val scheduleId: Int?,
    val paymentMethod: PaymentMethods,
    val paymentType: String?,
    val packageType: String?
)
