/*
 * Activity-result contract that opens ApplyPromoActivity with a package and payment type, and
 * returns the promo code it sends back or null.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode
import com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity

class ApplyPromoCodeIntentContact :
    ActivityResultContract<ApplyPromoCodeIntentContact.ApplyPromoRequest, PromoCode?>() {

    /**
     * Groups both values into one input, because a contract takes a single input type.
     */
    data class ApplyPromoRequest(
        val mayaPackage: MayaPackageMoolah,
        val paymentType: String
    )

    /**
     * The promo code key must match the one ApplyPromoActivity uses when it sets its result.
     */
    companion object {
        const val EXTRA_PACKAGE = "package"
        const val EXTRA_PAYMENT_TYPE = "payment_type"
        const val EXTRA_PROMO_CODE = "promo_code"
    }

    override fun createIntent(context: Context, input: ApplyPromoRequest): Intent =
        Intent(context, ApplyPromoActivity::class.java).apply {
            putExtra(EXTRA_PACKAGE, input.mayaPackage)
            putExtra(EXTRA_PAYMENT_TYPE, input.paymentType)
        }

    /**
     * Any result code other than RESULT_OK yields null, and so does a missing intent or extra.
     * Null therefore covers both a cancel and no code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PromoCode? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(EXTRA_PROMO_CODE)
        else null
}
