/*
 * Routes a payment request to one of two screens and maps the outcome back to a PaymentResult. A
 * PORT_WALLET request without an invoice goes to MayaPremiumUserFormActivity with the package,
 * payment type, package type and schedule id. Every other request goes to PaymentActivity through
 * buildPaymentIntent. parseResult never returns null and falls back to CANCEL.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumUserFormActivity
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.PaymentResult
import com.zalrinex.mayaapaapp.ui.payment.PaymentActivity

class PaymentIntentContact : ActivityResultContract<PaymentRequest, PaymentResult>() {

    override fun createIntent(context: Context, input: PaymentRequest): Intent =
        if (input.paymentMethod.method == "PORT_WALLET" && input.invoice == null) {
            Intent(context, MayaPremiumUserFormActivity::class.java)
                .putExtra(KeyWords.keySelectedPackageData, input._package)
                .putExtra("payment_type", input.paymentType)
                .putExtra("package_type", input.packageType)
                .putExtra("schedule_id", input.scheduleId)
        } else {
            PaymentActivity.buildPaymentIntent(
                context,
                input.url,
                input._package,
                input.paymentMethod
            )
        }

    /**
     * Even with RESULT_OK, a null from getPaymentResult becomes CANCEL with a null second field,
     * so callers always receive a result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PaymentResult =
        if (resultCode == Activity.RESULT_OK) {
            PaymentActivity.getPaymentResult(intent)
                ?: PaymentResult(PaymentResult.PaymentStatus.CANCEL, null)
        } else {
            PaymentResult(PaymentResult.PaymentStatus.CANCEL, null)
        }
}
