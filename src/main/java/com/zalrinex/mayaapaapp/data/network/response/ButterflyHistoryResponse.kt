/*
 * Parses a reply whose data key holds a ButterflyHistory, alongside the status, message and error
 * code inherited from BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.ButterflyHistory

data class ButterflyHistoryResponse(
    @Expose
    @SerializedName("data")
    var history: ButterflyHistory? = null
): BaseResponse()
