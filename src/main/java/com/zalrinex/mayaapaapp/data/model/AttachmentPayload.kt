/*
 * Carries an attachment's reusable flag and optional URL, both marked @Expose for Gson.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttachmentPayload(
    @Expose
    @SerializedName("is_reusable")
    var isReusable: Boolean,

    @Expose
    @SerializedName("url")
    var url: String?
)
