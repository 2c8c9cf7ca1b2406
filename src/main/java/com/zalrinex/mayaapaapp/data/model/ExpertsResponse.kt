/*
 * Gson model of an experts reply: featured and top-rated expert lists that default to empty, an
 * optional note, and a total count.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.Expert

data class ExpertsResponse(

    @SerializedName("featured_experts")
    val featureExperts: List<Expert> = ArrayList(),

    @SerializedName("top_rated_experts")
    val topRatedExperts: List<Expert> = ArrayList(),

    @SerializedName("note_message")
    @Expose
    var noteMessage: String? = null,

    @Expose
    @SerializedName("total_expert")
    var totalExpert: Int = 0

)
