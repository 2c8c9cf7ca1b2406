/*
 * Error value with a type, optional payload and message.
 */
package com.zalrinex.mayaapaapp.data.model

data class ApiError(
    var type: ErrorType = ErrorType.FAILURE,
    var data: Map<*, *>? = null,
    var message: String
)
{
    /**
     * Leaves data out.
     */
    override fun toString(): String {
        return "ApiError(type=$type, message='$message')"
    }
}
