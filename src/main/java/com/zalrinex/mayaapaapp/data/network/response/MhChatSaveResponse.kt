/*
 * Carries one history id, read from the "_id" key, which may be null.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName

data class MhChatSaveResponse(
    @SerializedName("_id")
    val historyId: String?
)
