/*
 * Maps the JSON "data" object onto question details; details stays null when that key is missing.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.QuestionDetails

class QuestionDetailsResponse: BaseResponse() {

    @SerializedName("data")
    var details: QuestionDetails? = null

}
