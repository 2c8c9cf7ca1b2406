/*
 * Wraps an API reply: a status, an optional PaginationLink, the payload of type T, and an error
 * code with its message.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.PaginationLink

/**
 * Only errorCode is a non-null Int; message is read from the error_message key.
 */
data class BaseApiResponse<T>(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("links")
    val links: PaginationLink?,
    @SerializedName("data")
    val data: T,
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("error_message")
    val message: String?
)
