/*
 * Wraps an AttachmentData under the JSON key data, starting as an empty instance.
 */
package com.zalrinex.mayaapaapp.data.model.poc_lab.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("data")
    var attachmentData: AttachmentData? = AttachmentData()
)
