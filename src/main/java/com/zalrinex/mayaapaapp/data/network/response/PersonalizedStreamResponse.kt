package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.StreamQuestion

/**
 * One page of a question stream, with the link to the next page (null on the last one).
 */
class PersonalizedStreamResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("error_code")
    var error_code: Int = 0

    @SerializedName("data")
    var data: List<StreamQuestion> = listOf()

    @SerializedName("next_url")
    var nextUrl: String? = null
}
