/*
 * Holds the experts for a topic together with a status, a note message and a total count, all read
 * from the keys named in each annotation.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.Expert

/**
 * totalExpert is parsed on its own from "total_expert", so it is never computed from experts.size.
 */
data class TopicExpertResponse(
    @SerializedName("data")
    @Expose
    var experts: List<Expert> = ArrayList(),

    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("note_message")
    @Expose
    var noteMessage: String? = null,

    @SerializedName("total_expert")
    @Expose
    var totalExpert: Int = 0,
) {
    override fun toString(): String {
        return "FeatureExpertResponse{experts=$experts, status='$status', totalExpert=$totalExpert}"
    }
}
