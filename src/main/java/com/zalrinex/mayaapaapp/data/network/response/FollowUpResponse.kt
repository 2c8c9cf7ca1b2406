/*
 * Reads the follow-up list from the "data" key and adds the fields inherited from BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.FollowUp

data class FollowUpResponse(
        @SerializedName("data")
        val followUps: List<FollowUp>? = null) : BaseResponse()
