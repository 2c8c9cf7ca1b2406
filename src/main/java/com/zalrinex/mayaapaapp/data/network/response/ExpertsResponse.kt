/*
 * Maps a JSON object whose "data" field becomes FeatureExperts, alongside a status, a note message
 * and a total expert count, each with a default.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.FeatureExperts

data class ExpertsResponse(
        @Expose
        @SerializedName("data")
        var experts: FeatureExperts? = null,
        @Expose
        @SerializedName("status")
        var status: String? = null,

        @Expose
        @SerializedName("note_message")
        var noteMessage: String? = null,
        @Expose
        @SerializedName("total_expert")
        var totalExpert: Int = 0
) {

    /**
     * Prints experts, the quoted status and totalExpert under the label FeatureExpertResponse;
     * noteMessage is not included.
     */
    override fun toString(): String {
        return "FeatureExpertResponse{" +
                "experts=" + experts +
                ", status='" + status + '\''.toString() +
                ", totalExpert=" + totalExpert +
                '}'.toString()
    }
}
