package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents wrapper around the attachment payload of the response.
 */
data class ButterflyAttachment(
        @Expose @SerializedName("type") var type: String?,
        @Expose @SerializedName("payload") var attachmentPayload: AttachmentPayload?
)
