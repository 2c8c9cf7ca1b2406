/*
 * Submits feedback text together with the current user's email through mayaClient. Empty text is
 * rejected locally, before any request is made.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest

class FeedbackRepository(context: Context): HandleApiRequest(context) {

    suspend fun submitFeedbackForm(feedback:String): ApiResponse<String> {
        // Only an empty string is rejected; whitespace-only feedback is still sent.
        if (feedback.isEmpty()) {
            return ApiResponse.Error(ApiError(message = getString(R.string.write_feedback)))
        }
        return safeApiCall {
            mayaClient.submitFeedback(user.email, feedback)
        }
    }

}
