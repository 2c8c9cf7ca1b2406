package com.zalrinex.mayaapaapp.models

import com.google.gson.annotations.SerializedName

/**
 * When a booking may still be cancelled: lastTime is the number of seconds before the call after
 * which cancelling is closed; message explains the rule.
 */
data class Cancel(
    @SerializedName("last_time")
    var lastTime: Long = 0,
    @SerializedName("message")
    var message: String? = null
)
