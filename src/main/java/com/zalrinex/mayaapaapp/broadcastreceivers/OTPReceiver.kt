/*
 * Receives SMS Retriever broadcasts and reports the result through the onListen callback. On
 * success the callback gets true and the consent intent taken from the extras. On timeout it gets
 * false and null, and all other statuses or actions are ignored.
 */
package com.zalrinex.mayaapaapp.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class OTPReceiver : BroadcastReceiver(){
    /**
     * Set by the caller before the broadcast arrives; while null, results are dropped.
     */
    var onListen: ((response: Boolean, intent: Intent?) -> Unit)? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The consent intent may be null if the extra is missing, and it is passed to
                    // the callback as is.
                    val messageIntent: Intent? = intent.extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)

                    onListen?.invoke(true, messageIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    onListen?.invoke(false,null)
                }
            }
        }
    }
}
