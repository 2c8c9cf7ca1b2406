/*
 * Carries stream questions and a status string; unlike the other responses here, it does not
 * extend BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.StreamQuestion

data class QuestionStreamResponse(

    @SerializedName("data")
    val data: List<StreamQuestion>,

    @SerializedName("status")
    val status: String

)
