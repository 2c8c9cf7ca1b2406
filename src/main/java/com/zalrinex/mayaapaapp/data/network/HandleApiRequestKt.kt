/*
 * Maps a throwable from a network call to an ApiResponse.Error with an ErrorType and a localised
 * message. The order of the when branches matters: UnknownHostException is an IOException, so it
 * must be tested first to count as NETWORK rather than TIMEOUT. HTTP errors take their message
 * from the server's error body when that body has an error_message field, and their type from the
 * status code.
 */
@file:JvmName("HandleApiRequestKt")

package com.zalrinex.mayaapaapp.data.network

import android.content.Context
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

fun Context.getError(e: Throwable): ApiResponse.Error {
    return when (e) {
        is UnknownHostException -> {
            ApiResponse.Error(
                ApiError(
                    ErrorType.NETWORK,
                    message = getString(R.string.check_internet_connection)
                )
            )
        }
        is IOException -> {
            Timber.tag("HandleApiRequest").d(e, "safeApiCall: ")
            ApiResponse.Error(
                ApiError(
                    ErrorType.TIMEOUT,
                    message = getString(R.string.check_internet_connection)
                )
            )
        }
        is HttpException -> {
            // The error body can be read only once. A missing body makes Gson return null, and the
            // cast to Map then throws. A body that is not a JSON object, or an error_message that
            // is not a string, also throws. Each of these cases gives a null message.
            // {"error_message":"Bad input"} yields "Bad input".
            val message: String? = try {
                // try to get message body
                val responseBody = e.response()?.errorBody()?.string().also {
                    Timber.tag("HandleApiRequest").d("safeApiCall:response $it")
                }
                val errors = Gson().fromJson(responseBody, Map::class.java) as Map<*, *>
                if (errors.containsKey("errors")) {
                    Timber.d("errors: $errors")
                }
                if (errors.containsKey("error_message")) {
                    errors["error_message"] as String
                } else null

            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            // A null or empty server message falls back to ApiClient.getErrorMessage.
            val errorMessage = if (message.isNullOrEmpty()) ApiClient.getErrorMessage(this, e) else message

            // map errorType based on the http code
            val errorType = when (e.code()) {
                400 -> ErrorType.FAILURE
                401 -> ErrorType.UNAUTHORIZED
                403 -> ErrorType.FORBIDDEN
                404 -> ErrorType.NOT_FOUND
                422 -> ErrorType.VALIDATION
                500 -> ErrorType.INTERNAL_SERVER_ERROR
                else -> ErrorType.FAILURE
            }
            ApiResponse.Error(
                ApiError(errorType, message = errorMessage!!)
            )

        }
        else -> {
            Timber.tag("HandleApiRequest").d(e, "safeApiCall: ")
            ApiResponse.Error(
                ApiError(
                    ErrorType.FAILURE,
                    message = ApiClient.getErrorMessage(this, e)
                )
            )
        }
    }
}
