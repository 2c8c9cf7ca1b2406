/*
 * Holds a Gson-mapped attachment reply: a url, its expiry kept as an unparsed string, and a
 * success flag that starts false.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentData(
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("expires_at")
    var expiresAt: String? = "",
    @SerializedName("success")
    var success: Boolean = false
) {
    override fun toString(): String {
        return "AttachmentData(url=$url, expiresAt=$expiresAt, success=$success)"
    }
}
