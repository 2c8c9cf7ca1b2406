/*
 * Gson-mapped result of one chat: a history id and the question under "result".
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

data class MHChatResultDetails(
    @SerializedName("history_id") var historyId: String,
    @SerializedName("result") var history: MHQuestion
)
