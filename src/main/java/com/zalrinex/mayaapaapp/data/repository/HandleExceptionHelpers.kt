package com.zalrinex.mayaapaapp.data.repository

import timber.log.Timber

/**
 * Runs a local update whose failure must not reach the caller: an exception is only logged.
 */
object HandleExceptionHelpers {

    inline fun tryCatch(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
