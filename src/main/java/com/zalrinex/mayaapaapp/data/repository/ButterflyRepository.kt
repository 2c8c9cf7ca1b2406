/*
 * Wraps the chat bot calls: sending a message, paging through stored history and saving history,
 * each run through safeApiCall from HandleApiRequest. Every method first checks the inherited user
 * id and returns a LOGIN error, without any network call, when it is null or empty. Only history
 * fetching inspects the response body's status and turns a failing status into an error.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ButterflyRequestBody
import com.zalrinex.mayaapaapp.data.model.ButterflyResponse
import com.zalrinex.mayaapaapp.data.model.ChatBotHistoryMessage
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.ButterflyHistoryResponse
import timber.log.Timber

class ButterflyRepository(val app: Context): HandleApiRequest(app) {

    suspend fun fetchBotResponse(message: String): ApiResponse<List<ButterflyResponse>> {
        if (getUserId().isNullOrEmpty()) {
            return ApiResponse.Error(ApiError(ErrorType.LOGIN, null,
                getString(R.string.please_login_first_and_try_again)))
        }
        // The request body pairs the current user id with the raw message text.
        val messageData = ButterflyRequestBody(getUserId(), message)
        // The webhook address goes through ConfigUrl.hostOnServer before use.
        val urlBotResponse = com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://bot.service.example/webhooks/rest/webhook")
        return safeApiCall {
            apiClient.fetchBotResponse(urlBotResponse, messageData)
        }
    }

    suspend fun fetchBotHistory(pageNumber:Int): ApiResponse<ButterflyHistoryResponse> {
        if (getUserId().isNullOrEmpty()) {
            return ApiResponse.Error(ApiError(ErrorType.LOGIN, null,
                getString(R.string.please_login_first_and_try_again)))
        }
        val apiResponse = safeApiCall {
            // Requests pages of 20 entries and forwards pageNumber unchanged.
            apiClient.fetchBotHistory(accessToken,getUserId(), 20, pageNumber)
        }
        Timber.tag("TAG").d("fetchBotHistory: $apiResponse")
        when (apiResponse) {
            is ApiResponse.Success -> {
                val response = apiResponse.data
                val statusCode = response.status
                // A call that succeeds at transport level can still carry a failing status in its
                // body. An errorCode of 1 maps to UNAUTHORIZED and any other code maps to FAILURE.
                // The text is the server message, or a generic retry string when that message is
                // null.
                if (!isSuccess(statusCode)) {
                    return ApiResponse.Error(ApiError(
                        if (response.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                        null,
                        response.message ?: getString(R.string.something_went_wrong_please_try_again)))
                }
                return apiResponse
            }
            else -> {
                return apiResponse
            }
        }
    }


    suspend fun saveBotHistory(messages: ChatBotHistoryMessage): ApiResponse<BaseResponse> {
        if (getUserId().isNullOrEmpty()) {
            return ApiResponse.Error(ApiError(ErrorType.LOGIN, null,
                getString(R.string.please_login_first_and_try_again)))
        }
        // The user id is checked but not passed here; only the access token and the messages
        // object reach the client.
        return safeApiCall {
            apiClient.saveBotResponse(accessToken,messages)
        }
    }

}
