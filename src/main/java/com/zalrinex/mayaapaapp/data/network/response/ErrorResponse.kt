/*
 * Holds an error body: the "error_message" key fills message, and status and data may be null.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("status")
        var status: String?,
        @SerializedName("data")
        var data: Map<*, *>?,
        @SerializedName("error_message")
        var message: String
)
