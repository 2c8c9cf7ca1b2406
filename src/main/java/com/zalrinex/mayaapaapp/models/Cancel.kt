package com.zalrinex.mayaapaapp.models

import com.google.gson.annotations.SerializedName

/**
 * Until when a booking may still be cancelled (seconds since the epoch) and what to tell the user.
 */
data class Cancel(
    @SerializedName("last_time")
    var lastTime: Long = 0,
    @SerializedName("message")
    var message: String? = null,
)
