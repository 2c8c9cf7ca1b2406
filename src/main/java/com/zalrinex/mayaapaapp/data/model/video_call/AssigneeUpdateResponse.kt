/*
 * Carries a status, an optional Schedule and an error message; both strings default to empty text,
 * not null.
 */
package com.zalrinex.mayaapaapp.data.model.video_call

import com.google.gson.annotations.SerializedName

data class AssigneeUpdateResponse(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("data")
    var data: Schedule? = null,
    @SerializedName("error_message")
    var errorMessage: String? = ""
)
