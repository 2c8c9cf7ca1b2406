/*
 * Categories of failure a request or screen can report.
 */
package com.zalrinex.mayaapaapp.data.model

enum class ErrorType {
    UNAUTHORIZED, NETWORK, TIMEOUT, LOGIN, NO_DATA, VALIDATION,
    FAILURE, NO_CONTENT, FORBIDDEN, NOT_FOUND,INTERNAL_SERVER_ERROR,NO_DATA_WITH_ACTION
}
