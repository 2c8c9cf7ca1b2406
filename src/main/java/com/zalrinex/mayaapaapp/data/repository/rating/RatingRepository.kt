package com.zalrinex.mayaapaapp.data.repository.rating

import com.zalrinex.mayaapaapp.data.model.rating.RatingFeedback
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository
import com.zalrinex.mayaapaapp.models.PostRatingResponse

/**
 * Repository interface for rating operations
 */
interface RatingRepository : BaseRepository {
    /**
     * Submit a question rating
     */
    suspend fun submitQuestionRating(
        questionId: String,
        rating: Double,
        tags: List<String> = ArrayList()
    ): ApiResponse<String?>?

    suspend fun ratingFeedbackMessage(message: String): ApiResponse<RatingFeedback?>?

    suspend fun submitVideoCallRating(
        patientId: String?,
        expertId: String?,
        patientRating: String?,
        expertRating: String?,
        videoCallScheduleId: Int,
        patientComment: String?,
        expertComment: String?
    ): ApiResponse<out PostRatingResponse?>?
}
