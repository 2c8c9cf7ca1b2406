package com.zalrinex.mayaapaapp.data.network

import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType

/**
 * A class for managing data states.
 * @param T The type of data returned on successful responses.
 */
sealed class DataResource<T> {
    /**
     * Represents a loading state.
     */
    data class Loading<T>(val data: T? = null) : DataResource<T>()

    /**
     * Represents a successful data state.
     * @param data The data returned.
     * @param message An optional message for the success.
     */
    data class Success<T>(val data: T, val message: String? = null) : DataResource<T>()

    /**
     * Represents an error data state.
     * @param error The error returned.
     */
    data class Error<T>(val error: ApiError) : DataResource<T>() {
        /**
         * Gets whether the error is an authentication error.
         */
        val isAuthenticationError: Boolean
            get() = error.type == ErrorType.UNAUTHORIZED
    }
}
