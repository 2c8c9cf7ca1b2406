/*
 * Sends rating requests through the injected ApiInterface, each wrapped in the inherited
 * safeApiCall so that failures come back as ApiResponse.Error instead of being thrown. The two
 * submit methods first call isLoggedIn and, if that check fails, return a LOGIN error without
 * making any network call; ratingFeedbackMessage skips that check. The stored user id, device id
 * and access token come from HandleApiRequest. Each successful result is reshaped into the type
 * its method declares.
 */
package com.zalrinex.mayaapaapp.data.repository.rating

import android.content.Context
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.rating.RatingFeedback
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.RatingRequestBody
import com.zalrinex.mayaapaapp.models.PostRatingResponse
import javax.inject.Inject

/**
 * Implementation of RatingRepository
 */
class RatingRepositoryImpl @Inject constructor(
    context: Context,
    private val apiInterface: ApiInterface
) : HandleApiRequest(context), RatingRepository {

    /**
     * Fetches feedback for the given message along with the stored user and device ids; no login
     * check runs first.
     */
    override suspend fun ratingFeedbackMessage(message: String): ApiResponse<RatingFeedback?>? {
        val response = safeApiCall {
            apiInterface.ratingFeedbackMessage(
                expertId = message,
                userId = getUserId(),
                deviceId = getDeviceId()
            )
        }

        return when (response) {
            is ApiResponse.Success -> {
                // The API result is an envelope, so only its inner data field is returned, and
                // that field may be null.
                ApiResponse.Success(response.data.data)
            }
            is ApiResponse.Error -> {
                // Type conversion - preserve the error as is
                response
            }
        }
    }
    
    override suspend fun submitQuestionRating(
        questionId: String,
        rating: Double,
        tags: List<String>
    ): ApiResponse<String?>? {
        // Returns a LOGIN-typed error with a localized message, so no request is sent while the
        // user is logged out.
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        
        // The rating is sent as text (for example, 4.5 becomes "4.5"), and the tags pass through
        // unchanged as the compliment list, even when the list is empty.
        val response = safeApiCall {
            apiInterface.questionRating(
                token = getAccessToken(),
                body = RatingRequestBody(
                    questionId = questionId,
                    userId = getUserId(),
                    source = "app",
                    value = rating.toString(),
                    compliment = tags,
                    deviceId = getDeviceId()
                )
            )
        }
        
        return when (response) {
            is ApiResponse.Success -> {
                // As in ratingFeedbackMessage, only the envelope's inner data reaches the caller.
                ApiResponse.Success(response.data.data)
            }
            is ApiResponse.Error -> {
                // Type conversion - preserve the error as is
                response
            }
        }
    }
    
    override suspend fun submitVideoCallRating(
        patientId: String?,
        expertId: String?,
        patientRating: String?,
        expertRating: String?,
        videoCallScheduleId: Int,
        patientComment: String?,
        expertComment: String?
    ): ApiResponse<out PostRatingResponse?>? {
        // Same logged-out check as in submitQuestionRating, returning the same localized LOGIN
        // error.
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        val response = safeApiCall {
            // The caller supplies the patient id, not the stored user id.
            apiInterface.submitVideoCallRating(
                patientId = patientId,
                expertId = expertId,
                patientRating = patientRating,
                expertRating = expertRating,
                videoCallScheduleId = videoCallScheduleId,
                patientComment = patientComment,
                expertComment = expertComment,
            )
        }
        
        return when (response) {
            is ApiResponse.Success -> {
                // Unlike the other two methods, this one returns the whole response body rather
                // than its inner data field.
                ApiResponse.Success(response.data)
            }
            is ApiResponse.Error -> {
                // Type conversion - preserve the error as is
                response
            }
        }
    }
}
