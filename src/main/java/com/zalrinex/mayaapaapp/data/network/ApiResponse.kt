package com.zalrinex.mayaapaapp.data.network

import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType

/**
 * A class for managing API responses.
 * @param T The type of data returned on successful responses.
 */
sealed class ApiResponse<out T> {
    /**
     * Represents a successful API response.
     * @param data The data returned by the API.
     */
    data class Success<T>(val data: T) : ApiResponse<T>()

    /**
     * Represents an error API response.
     * @param error The error returned by the API.
     */
    data class Error(val error: ApiError) : ApiResponse<Nothing>() {
        /**
         * Gets whether the error is an authentication error.
         */
        val isAuthenticationError: Boolean
            get() = error.type == ErrorType.UNAUTHORIZED
    }
}
