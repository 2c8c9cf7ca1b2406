/*
 * Wraps three chat-bot network calls in safeApiCall and turns their results into ApiResponse
 * values. The question fetch keeps only valid questions, including a valid nested custom entry,
 * and sets the icon on the first one kept. History saving turns a missing history id into a
 * failure error with a localized message. Result saving passes the success body through unchanged,
 * and network errors from all three calls are returned as they are.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context

import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ButterflyRequestBody
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.MHChatHistoryDetails
import com.zalrinex.mayaapaapp.data.model.MHChatResultDetails
import com.zalrinex.mayaapaapp.data.model.MHQuestion
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

class MhChatRepository(val context: Context):HandleApiRequest(context) {

    suspend fun fetchMhBotResponse(urlStr: String): ApiResponse<List<MHQuestion>> {
        var isIconEnabled = false
        // Starts true and is cleared by the first valid question or custom entry, so isIconEnabled
        // is true for exactly one added item and false for every later one.
        var showSetting = true
        val requestBody = ButterflyRequestBody(getUserId(), urlStr)

        return when (val result =
            safeApiCall { getApiClient().fetchMhChatQuestions(com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://chatbot.example/webhooks/rest/webhook"), requestBody) }) {
            is ApiResponse.Success -> {
                val modifiedQuestions = mutableListOf<MHQuestion>()
                // A null data list yields an empty success list rather than an error.
                result.data?.forEach {
                    // Show the icon only for the first valid question in the list
                    if (it.isValidQuestion()) {
                        isIconEnabled = showSetting
                        showSetting = false
                        it.showIcon = isIconEnabled
                        modifiedQuestions.add(it)
                    }
                    // The custom entry is checked after its parent. If both are valid, the parent
                    // takes the icon. If only the custom entry is valid, it is added and takes the
                    // icon if no earlier item has.
                    it.custom?.takeIf { customEntry -> customEntry.isValidQuestion() }?.let {entry->
                        isIconEnabled = showSetting
                        showSetting = false
                        entry.showIcon = isIconEnabled
                        modifiedQuestions.add(entry)
                    }
                }

                ApiResponse.Success(modifiedQuestions)
            }

            is ApiResponse.Error -> result
        }
    }


    suspend fun saveMhChatHistory(details: MHChatHistoryDetails): ApiResponse<String> {
        return when (val result = safeApiCall { getApiClient().saveMHChatHistory(details) }) {
            is ApiResponse.Success -> {
                // A success whose historyId is null is still reported to callers as an error.
                result.data.data.historyId?.let { historyId ->
                    ApiResponse.Success(historyId)
                } ?: ApiResponse.Error(
                    ApiError(
                        ErrorType.FAILURE,
                        null,
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
            is ApiResponse.Error -> result
        }
    }


    suspend fun saveMhChatResult(details: MHChatResultDetails): ApiResponse<BaseResponse> {
        return when (val result = safeApiCall { getApiClient().saveMHChatResult(details) }) {
            is ApiResponse.Success -> {
                // Wrapped again because ApiResponse.Error is passed through as is, while the
                // success case must return ApiResponse<BaseResponse>.
                ApiResponse.Success(result.data)
            }
            is ApiResponse.Error -> result
        }
    }
}
