/*
 * Fetches NPS content and onboarding slider data, and submits NPS ratings, through the inherited
 * API client, with each call wrapped in safeApiCall. On success every method unwraps the nested
 * payload, and on failure it returns the error result as is.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context

import com.zalrinex.mayaapaapp.data.model.npsfeedback.Recommendation
import com.zalrinex.mayaapaapp.data.model.storenpsfeedback.StoreFeedbackResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest

class NpsRepository(var app: Context) : HandleApiRequest(app) {

    companion object {
        private const val TAG = "NpsRepository"
    }

    suspend fun getNpsContents(): ApiResponse<Recommendation?> {
        // The when is used as an expression with only Success and Error branches, so those must be
        // the only ApiResponse outcomes.
        return when (val response = safeApiCall {
            apiClient.getNpsContents(
                userId, deviceId
            )
        }) {
            is ApiResponse.Success -> {
                // The response body has its own data wrapper, and only that inner value, which may
                // be null, goes into a new Success.
                val responseData = response.data.data
                ApiResponse.Success(responseData)
            }

            is ApiResponse.Error -> {
                // The Error is returned unchanged, so the caller sees the original failure.
                response
            }
        }
    }

    suspend fun getOnBoardSlider(): ApiResponse<Recommendation?> {
        return when (val response = safeApiCall {
            apiClient.getOnBoardSlider(
                userId, deviceId
            )
        }) {
            is ApiResponse.Success -> {
                val responseData = response.data.data
                ApiResponse.Success(responseData)
            }

            is ApiResponse.Error -> {
                response
            }
        }
    }

    suspend fun storeNpsFeedback(
        rating: String?, feedback: String?
    ): ApiResponse<StoreFeedbackResponse?> {
        return when (val response = safeApiCall {
            // Only userId goes with the rating and feedback, while the fetch calls also send
            // deviceId; the rating and feedback may be null.
            apiClient.storeNpsFeedback(
                userId, rating, feedback
            )
        }) {
            is ApiResponse.Success -> {
                val responseData = response.data.data
                ApiResponse.Success(responseData)
            }

            is ApiResponse.Error -> {
                response
            }
        }
    }

}
