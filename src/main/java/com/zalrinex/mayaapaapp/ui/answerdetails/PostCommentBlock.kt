/*
 * Posts a comment and, at the same time, runs updateMongoCommentDiffer for the same question. Both
 * requests start in the caller's scope. The outcome of the post is then published to the view
 * model's _postComment as a DataResource. Any thrown exception becomes a DataResource.Error as
 * well.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PostCommentBlock(
    private val model: AnswerViewModel,
    private val comment: String,
    private val questionId: String
) {

    suspend fun postComment(scope: CoroutineScope) {
        try {
            // Both async blocks start before either is awaited, so the two requests run
            // concurrently.
            val differResponse = scope.async {
                postCommentDiffer(model, comment, questionId)
            }
            val updateResponse = scope.async {
                updateMongoCommentDiffer(model, questionId)
            }
            // Awaiting the update first means _postComment is posted only after both requests
            // finish. A failure in either request is rethrown here or below and lands in the
            // catch.
            updateResponse.await()

            when (val response = differResponse.await()) {
                is ApiResponse.Success -> {
                    // postValue lets this run off the main thread.
                    model._postComment.postValue(DataResource.Success(response.data, null))
                }
                is ApiResponse.Error -> {
                    model._postComment.postValue(DataResource.Error(response.error))
                }
            }
        } catch (e: java.lang.Exception) {
            // A null localizedMessage falls back to an empty message instead of throwing.
            model._postComment.postValue(DataResource.Error(ApiError(message = e.localizedMessage ?: "")))
        }
    }

}
