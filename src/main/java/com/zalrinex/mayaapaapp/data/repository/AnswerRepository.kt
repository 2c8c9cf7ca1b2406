/*
 * Wraps each question-and-answer API call in safeApiCall and then turns a reply that arrived but
 * reports a failed status into ApiResponse.Error. Every method follows the same steps: make the
 * call, check the status with isResponseSuccess, then return either the call's result or a new
 * Error. lang, userId, deviceId and accessToken come from the HandleApiRequest base class, so each
 * request uses whatever values it holds at call time. A result that is not Success, such as an
 * Error from safeApiCall, is passed back unchanged.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.app.Application
import com.zalrinex.mayaapaapp.data.model.SuggestedQuestionResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionCommentsResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionDetailsResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionFeedbackResponse

class AnswerRepository(app: Application) : HandleApiRequest(app){

    /**
     * Only this method also sends deviceId with the request.
     */
    suspend fun fetchAnswerDetails(questionId : String) : ApiResponse<QuestionDetailsResponse> {
        val call = safeApiCall {
            mayaClient.fetchAnswerDetails(
                questionId,
                lang,
                userId,
                deviceId
            )
        }

        // && binds tighter than ||, so either clause needs a Success. A Success whose status
        // passes but whose details are null also becomes Error, and it keeps the reply's errorCode
        // and message. Callers of a Success can therefore expect non-null details.
        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status) || call is ApiResponse.Success && call.data.details == null) {
            return ApiResponse.Error(call.data.errorCode,call.data.message, false, false)
        } else{
            call
        }
    }

    /**
     * This request sends only the question id and lang, with no user identity.
     */
    suspend fun fetchSuggestedQuestions(questionId : String) : ApiResponse<SuggestedQuestionResponse>{
        val call = safeApiCall {
            mayaClient.fetchSuggestedQuestions(questionId,lang)
        }

        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)){
            ApiResponse.Error(call.data.errorCode,call.data.message, false, false)
        } else {
            call
        }
    }

    suspend fun fetchQuestionComments(questionId: String) : ApiResponse<QuestionCommentsResponse>{
        val call = safeApiCall {
            mayaClient.fetchQuestionComments(questionId,lang)
        }

        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)) {
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else {
            call
        }
    }

    /**
     * Like fetchAnswerDetails, this also treats a Success with a null feedback as an Error. A
     * reply whose status passes but has no feedback yields Error with the server's errorCode and
     * message.
     */
    suspend fun fetchQuestionFeedback(questionId: String) : ApiResponse<QuestionFeedbackResponse>{
        val call = safeApiCall {
            mayaClient.fetchQuestionFeedback(questionId,userId,lang)
        }

        return if(call is ApiResponse.Success && (!isResponseSuccess(call.data.status) || call.data.feedback == null)) {
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else {
            call
        }
    }

    /**
     * helpful is sent as given; this method does no range check on it.
     */
    suspend fun postQuestionFeedback(questionId: String,helpful: Int): ApiResponse<BaseResponse>{
        val call = safeApiCall {
            mayaClient.postFeedbackResponse(accessToken,questionId,userId,helpful,lang)
        }

        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)) {
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else{
            call
        }
    }

    /**
     * Adds the comment on behalf of userId. It does not check whether comment is empty before
     * sending it.
     */
    suspend fun postComment(comment : String, questionId: String) : ApiResponse<BaseResponse> {
        val call = safeApiCall {
            mayaClient.postComment(accessToken,userId,comment,questionId)
        }
        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)) {
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else{
            call
        }
    }

    suspend fun spamComment(commentId : String) : ApiResponse<BaseResponse> {
        val call = safeApiCall {
            mayaClient.spamComment(accessToken,userId,commentId)
        }
        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)) {
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else{
            call
        }
    }

    /**
     * Unlike the other methods, this one goes through aiClient, and status is forwarded as a raw
     * string.
     */
    suspend fun updateLikeCommentOnMongo(questionId : String, status : String) : ApiResponse<BaseResponse> {
        val call = safeApiCall {
            aiClient.likeUnlikeFromMongo(accessToken,userId,questionId, status)
        }
        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)) {
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else{
            call
        }
    }

    /**
     * No like or unlike flag is sent here, only the question id and user.
     */
    suspend fun likeUnLikeQuestion(questionId: String) : ApiResponse<BaseResponse>{
        val call = safeApiCall {
            mayaClient.likeQuestion(accessToken,questionId,userId)
        }
        return if(call is ApiResponse.Success && !isResponseSuccess(call.data.status)){
            ApiResponse.Error(call.data.errorCode, call.data.message, false, false)
        } else {
            call
        }
    }
}
