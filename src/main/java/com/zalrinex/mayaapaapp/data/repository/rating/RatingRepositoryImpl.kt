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
     * This has no login check, unlike the submit methods. It still sends the stored user and
     * device ids.
     */
    override suspend fun ratingFeedbackMessage(message: String): ApiResponse<RatingFeedback?>? {
        val response = safeApiCall {
            apiInterface.ratingFeedbackMessage(
                keyword = message,
                userId = getUserId(),
                deviceId = getDeviceId()
            )
        }

        return when (response) {
            is ApiResponse.Success -> {
                // Unwraps the inner data field, so callers get only the payload and not the
                // envelope.
                ApiResponse.Success(response.data.data)
            }
            is ApiResponse.Error -> {
                // Type conversion - preserve the error as is
                response
            }
        }
    }
    
    /**
     * The empty-list default for tags comes from the interface, since an override cannot redeclare
     * it.
     */
    override suspend fun submitQuestionRating(
        questionId: String,
        rating: Double,
        tags: List<String>
    ): ApiResponse<String?>? {
        // Fails fast with a LOGIN error, so no request is sent while logged out.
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
            // The rating goes out as its Double text, so 4 becomes "4.0". The source is always
            // "app".
            apiInterface.questionRating(
                authToken = getAccessToken(),
                request = RatingRequestBody(
                    questionId = questionId,
                    userId = getUserId(),
                    source = "app",
                    rating = rating.toString(),
                    ratingTags = tags,
                    deviceId = getDeviceId()
                )
            )
        }
        
        return when (response) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.data.data)
            }
            is ApiResponse.Error -> {
                // Type conversion - preserve the error as is
                response
            }
        }
    }
    
    override suspend fun submitVideoCallRating(
        callId: String?,
        userId: String?,
        astrologerId: String?,
        channel: String?,
        rating: Int,
        review: String?,
        feedback: String?
    ): ApiResponse<out PostRatingResponse?>? {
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
            // The caller supplies userId, not getUserId(). The channel maps to agoraChannel and
            // the feedback maps to note.
            apiInterface.submitVideoCallRating(
                callId = callId,
                userId = userId,
                astrologerId = astrologerId,
                agoraChannel = channel,
                rating = rating,
                review = review,
                note = feedback,
            )
        }
        
        return when (response) {
            is ApiResponse.Success -> {
                // Unlike the other two methods, this passes the whole response body on without
                // unwrapping its inner data field.
                ApiResponse.Success(response.data)
            }
            is ApiResponse.Error -> {
                // Type conversion - preserve the error as is
                response
            }
        }
    }
}
