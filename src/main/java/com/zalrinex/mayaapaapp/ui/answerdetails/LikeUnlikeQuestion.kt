/*
 * Writes the cached like state, then runs the like request and the Mongo like update concurrently,
 * and posts only the like request's outcome to the view model's like LiveData.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun likeUnlikeQuestion(
    model: AnswerViewModel, isLiked: Boolean, likeCount: Int, questionId: String
) {
    val data = model._likeUnlikeQuestion
    try {
        coroutineScope {
            // The cache is written before either request is launched, with like as "1" or "0" from
            // isLiked and the count as text, so 5 becomes "5".
            model.answerRepository.updateLikeCountCache(
                like = if (isLiked) "1" else "0",
                likeCount.toString(),
                questionId = questionId
            )
            // Both async calls start together inside coroutineScope, so the scope waits for both.
            val response = async { likeUnlikeDiffer(model, questionId) }
            val mongoUpdate =
                async {
                    try {
                        updateMongoLikeDiffer(model, questionId, isLiked)
                    } catch (e: Exception) {
                    }
                }
            // A failed Mongo update does not stop the like result from being reported
            try {
                mongoUpdate.await()
            } catch (e: Exception) {
            }
            when (val result = response.await()) {
                is ApiResponse.Success -> data.postValue(DataResource.Success(result.data, null))
                is ApiResponse.Error -> data.postValue(DataResource.Error(result.error))
            }
        }

    } catch (e: Exception) {
        // An exception from the cache write or the like request becomes an Error with its message,
        // or an empty one.
        data.postValue(DataResource.Error(ApiError(message = e.localizedMessage ?: "")))
    }


}
