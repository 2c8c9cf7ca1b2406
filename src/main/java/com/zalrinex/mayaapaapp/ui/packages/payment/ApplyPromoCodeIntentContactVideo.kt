/*
 * Variant of ApplyPromoCodeIntentContact for video packages. It opens the same ApplyPromoActivity
 * but passes a schedule id and a models.MayaPackage instead of a payment type, and reads the promo
 * code back the same way.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity

class ApplyPromoCodeIntentContactVideo :
    ActivityResultContract<ApplyPromoCodeIntentContactVideo.ApplyPromoRequest, PromoCode?>() {

    data class ApplyPromoRequest(
        val scheduleId: Int,
        val mayaPackage: MayaPackage,
    )

    /**
     * EXTRA_PROMO_CODE has the same value as in ApplyPromoCodeIntentContact, so both contracts
     * read the result from the same extra.
     */
    companion object {
        const val EXTRA_SCHEDULE_ID = "schedule_id"
        const val EXTRA_VIDEO_PACKAGE = "video_package"
        const val EXTRA_PROMO_CODE = "promo_code"
    }

    override fun createIntent(context: Context, input: ApplyPromoRequest): Intent =
        Intent(context, ApplyPromoActivity::class.java).apply {
            // scheduleId is a non-null Int, so it is stored as an int extra and must be read back
            // with getIntExtra.
            putExtra(EXTRA_SCHEDULE_ID, input.scheduleId)
            putExtra(EXTRA_VIDEO_PACKAGE, input.mayaPackage)
        }

    /**
     * Returns null on any non-OK result code or when the extra is absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PromoCode? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(EXTRA_PROMO_CODE)
        else null
}
