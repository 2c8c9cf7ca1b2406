package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.BaseResponse

/**
 * Represents response object extending the BaseResponse class
 */
data class ButterflyResponse(
        @Expose @SerializedName("recipient_id") var recipientId: String?,
        @Expose @SerializedName("text") var text: String?,
        @Expose @SerializedName("buttons") var buttons: MutableList<ButterflyActionButton>? = mutableListOf(),
        @Expose @SerializedName("quick_replies") var quickReplies: MutableList<ButterflyQuickReply>? = mutableListOf(),
        @Expose @SerializedName("attachment") val attachment: ButterflyAttachment?,
        @Expose @SerializedName("custom") val custom: ButterflyResponse?
) : BaseResponse()
