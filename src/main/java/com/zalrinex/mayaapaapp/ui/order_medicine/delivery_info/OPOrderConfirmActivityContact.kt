/*
 * Activity result contract that opens the order confirmation screen with an OrderData and reads an
 * optional string back from it. Both the intent and the result come from
 * OPOrderConfirmationActivity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationActivity

class OPOrderConfirmActivityContact : ActivityResultContract<OrderData, String?>() {
    override fun createIntent(context: Context, input: OrderData): Intent {
        return OPOrderConfirmationActivity.buildIntent(context, input)
    }

    /**
     * The result code is ignored, and the intent may be null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return OPOrderConfirmationActivity.getResult(intent)
    }

}
