/*
 * Holds one follow-up record read from JSON through Gson, with each field bound to its snake_case
 * key by @SerializedName.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves it null. The
 * seen flag arrives as a String, and only followupId can be reassigned.
 */
data class FollowUp(
    @SerializedName("followup_id")
    var followupId: String? = null,


    @SerializedName("question_id")
    val questionId: String? = null,

    @SerializedName("followup_message")
    val followupMessage: String? = null,

    @SerializedName("expert_name")
    val expertName: String? = null,

    @SerializedName("expert_profile_pic")
    val expertProfilePic: String? = null,

    @SerializedName("is_seen")
    val seen: String? = null,

    @SerializedName("followup_time")
    val followupTime: String? = null
)
