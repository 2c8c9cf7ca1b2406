/*
 * Base for replies carrying status, message and error code, all marked Expose.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Declared open so subclasses inherit these fields; the defaults are empty strings and 0.
 */
open class BaseResponse(
    @Expose
    @SerializedName("status")
    var status: String = "",
    @Expose
    @SerializedName("message")
    val message: String? = "",
    @Expose
    @SerializedName("error_code")
    val errorCode: Int = 0
)
