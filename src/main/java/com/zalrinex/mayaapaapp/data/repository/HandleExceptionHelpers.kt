package com.zalrinex.mayaapaapp.data.repository

import timber.log.Timber

/**
 * Runs a block and logs any exception it throws instead of passing it on. The block is inlined, so
 * it may call suspend functions of the caller's coroutine.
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
