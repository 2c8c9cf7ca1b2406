/*
 * Wraps question-and-answer network calls and a local saved-card store behind suspend functions
 * that each return an ApiResponse or a plain value. Most network methods follow one path: an
 * optional isLoggedIn check that returns a LOGIN error before any request is made, then
 * safeApiCall around one client request, then either unwrapping the body or turning a non-success
 * status into an ApiError. Error results from safeApiCall are returned to the caller as they are,
 * so callers see one ApiResponse type for both kinds of failure. Saved cards live in the
 * database's stream DAO, read through a LiveData and written or deleted on Dispatchers.IO. A
 * counter for the redirect after saving content is kept in user shared data through
 * UsersSharedInfoHelper.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.Product
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.data.model.QuestionMedia
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.model.SuggestedQuestionResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.RatingRequestBody
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionCommentsResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionFeedbackResponse
import com.zalrinex.mayaapaapp.models.AskQuestionResponse
import com.zalrinex.mayaapaapp.models.EtaData
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse
import com.zalrinex.mayaapaapp.models.QuestionStreamData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Helpers such as isLoggedIn, getAccessToken, getUserId, getDeviceId, the client getters,
 * safeApiCall, isSuccess, getString and context2 are called here without a receiver. Their
 * behaviour is defined outside this class.
 */
class QuestionRepository(context: Context) : HandleApiRequest(context) {

    private val TAG = "AnswerRepository"

    /**
     * Obtained once when the repository is built. Every local read and write below goes through
     * this instance's streamDao.
     */
    private val database: AppDatabase = AppDatabase.getInstance(context)

    /**
     * The login check runs before the request, so a logged-out user never triggers a network call
     * and gets an ErrorType.LOGIN error instead.
     */
    suspend fun askQuestion(questionParts: RequestBody): ApiResponse<AskQuestionResponse?> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val response = safeApiCall {
            getExpansionClient().askQuestion(
                getAccessToken(),
                questionParts
            )
        }) {
            is ApiResponse.Success -> {
                // No status check is made here. Whatever the body's inner data holds, including
                // null, is returned as Success, which is why the return type is nullable.
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Not gated on login. It identifies the caller by user id and device id only, with no access
     * token.
     */
    suspend fun fetchAnswerDetails(answerId: String): ApiResponse<QuestionDetails> {
        return when (val response = safeApiCall {
            getExpansionClient().fetchAnswerDetails(answerId, getUserId(), getDeviceId()) }) {
            is ApiResponse.Success -> {
                // A Success whose inner data is null becomes a generic error. Callers therefore
                // only ever receive a non-null QuestionDetails.
                response.data.data?.let { ApiResponse.Success(it) }
                    ?: ApiResponse.Error(
                        ApiError(message = getString(R.string.something_went_wrong_please_try_again))
                    )
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * On a success status the whole body is returned, not just its inner data. Any other status
     * becomes a generic error without the server's message.
     */
    suspend fun fetchPrePostTestQuestion(orderId: String): ApiResponse<PrePostQuestionResponse> {
        when (val response = safeApiCall { getMayaClient().fetchPrePostTestQuestion(getAccessToken(), getUserId(), orderId) }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * Sends the current language so the comments come back for it. On a success status the
     * original response object is returned unchanged.
     */
    suspend fun fetchQuestionComments(questionId: String): ApiResponse<QuestionCommentsResponse> {
        when (val response = safeApiCall { getMayaClient().fetchQuestionComments(questionId, getLang()) }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    // Error mapping shared by many methods below: errorCode 1 gives UNAUTHORIZED
                    // and any other code gives FAILURE. The server message is preferred, with the
                    // generic string as fallback. For example, a failed status with errorCode 1
                    // and a null message yields UNAUTHORIZED with the generic text.
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * questionId may be null and is passed to the client as it is, without any check.
     */
    suspend fun fetchQuestionEta(questionId: String?): ApiResponse<EtaData> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        // Logged before the request, and again after it on both branches, so each call leaves a
        // before and after pair in the log.
        Timber.tag(TAG).d("fetchQuestionEta: $questionId")
        return when (val response = safeApiCall {
            getExpansionClient().fetchQuestionEta(
                getAccessToken(), questionId, getUserId(), getDeviceId()
            )
        }) {
            is ApiResponse.Success -> {
                Timber.tag(TAG).d("fetchQuestionEta: $response")
                // Only a success status unwraps data. Any other status drops the server's message
                // and errorCode and returns the generic error.
                if (isSuccess(response.data.status)) {
                    ApiResponse.Success(response.data.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                Timber.tag(TAG).d("fetchQuestionEta: $response")
                response
            }
        }
    }

    /**
     * Not gated on login and sends no access token.
     */
    suspend fun fetchQuestionFeedback(answerId: String): ApiResponse<QuestionFeedbackResponse> {
        when (val response = safeApiCall {
            getExpansionClient().fetchQuestionFeedback(answerId, getUserId(), getDeviceId())
        }) {
            is ApiResponse.Success -> {
                // Success needs two things: a success status and a non-null feedback. A success
                // status with null feedback still falls to the error branch, where errorCode and
                // message decide the ApiError.
                return if (isSuccess(response.data.status) && response.data.feedback != null) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * Returns the body's inner list with no status check, after the same login check as
     * askQuestion.
     */
    suspend fun fetchQuestionMedia(articleId: String): ApiResponse<List<QuestionMedia>> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val response = safeApiCall {
            getExpansionClient().fetchQuestionMedia(
                getAccessToken(),
                articleId,
                getDeviceId()
            )
        }) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> response
        }
    }

    suspend fun fetchRelatedProduct(questionId: String, query: String?): ApiResponse<List<Product?>?> {
        // Both values go into the request map. query may be null, so the "body" entry can hold
        // null.
        val requestParams = HashMap<String, String?>()
        requestParams["question_id"] = questionId
        requestParams["body"] = query

        // The map is passed as Map<String, String> even though the "body" value can be null.
        when (val response = safeApiCall { getGlobalFeedClient().fetchRelatedProduct(requestParams as Map<String, String>) }) {
            is ApiResponse.Error -> {
                return response
            }

            is ApiResponse.Success -> {
                // A success status returns only the inner product list, which may itself be null.
                // Any other status becomes the generic error.
                return if (isSuccess(response.data.status)) {
                    ApiResponse.Success(response.data.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    /**
     * Not gated on login. It does no status check and returns the inner data of any Success.
     */
    suspend fun fetchSuggestedQuestions(questionId: String): ApiResponse<SuggestedQuestionResponse> {
        when (val response = safeApiCall {
            getExpansionClient().fetchSuggestedQuestions(questionId, getUserId(), getDeviceId())
        }) {
            is ApiResponse.Success -> {
                return ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> {
                // The error is rebuilt from response.error rather than returned as the same
                // object. The ApiError it carries is the same.
                return ApiResponse.Error(response.error)
            }

            else -> return ApiResponse.Error(
                ApiError(
                    message = getString(R.string.something_went_wrong_please_try_again)
                )
            )
        }
    }

    /**
     * Same flow as saveQuestion: a login check, then the shared errorCode mapping on a non-success
     * status.
     */
    suspend fun hideQuestion(questionId: String): ApiResponse<BaseResponse> {
        // Unlike most methods here, the message comes from context2.getString rather than
        // getString. Both resolve the same resource.
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = context2.getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        when (val response = safeApiCall {
            getExpansionClient().hideQuestion(getAccessToken(), questionId, getUserId())
        }) {
            is ApiResponse.Error -> {
                return response
            }

            is ApiResponse.Success -> {
                // On a success status the original response is returned, so the caller receives
                // the full BaseResponse.
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    return ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    /**
     * A single likeQuestion request is sent. Whether it likes or unlikes is decided by the server,
     * not by anything passed from here.
     */
    suspend fun likeUnLikeQuestion(questionId: String): ApiResponse<String> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val response = safeApiCall {
            getExpansionClient().likeQuestion(
                getAccessToken(),
                questionId,
                getUserId(),
                getDeviceId()
            )
        }) {
            is ApiResponse.Success -> {
                // The inner data string is returned with no status check.
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> return ApiResponse.Error(response.error)
        }
    }

    /**
     * No login check. The access token is still read and sent, so a logged-out caller reaches the
     * server and relies on its errorCode, where 1 maps to UNAUTHORIZED.
     */
    suspend fun postComment(questionId: String, comment: String): ApiResponse<BaseResponse> {
        when (val response = safeApiCall {
            getMayaClient().postComment(getAccessToken(), getUserId(), questionId, comment)
        }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * The rating goes out as an Int together with the current language. It uses the same success
     * and error mapping as postComment.
     */
    suspend fun postQuestionFeedback(questionId: String, rate: Int): ApiResponse<BaseResponse> {
        when (val response = safeApiCall {
            getMayaClient().postFeedbackResponse(
                getAccessToken(), questionId, getUserId(), rate, getLang()
            )
        }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * answerIds is one string forwarded as it is. Any list format inside it is left to the caller
     * and the server.
     */
    suspend fun removeCards(answerIds: String): ApiResponse<BaseResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        when (val response = safeApiCall {
            getMayaClient().removeCards(getAccessToken(), answerIds, getUserId())
        }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    fun haveToRedirectProfile(): Boolean {
        // A missing remote config gives false, as does a missing key if getBoolean reports one
        // that way. Saving content then does not redirect to the profile page.
        return getRemoteConfig()?.getBoolean("have_to_redirect_profile_page_after_content_save") ?: false
    }

    /**
     * This is a getter, so every read calls getSavedCard again instead of reusing one LiveData
     * kept in a field.
     */
    val saveContent: LiveData<List<StreamQuestion>>
        get() {
            return database.streamDao().getSavedCard()
        }

    /**
     * The stored value is read as text and parsed here.
     */
    fun getSaveContentRedirectCounter(): Int {
        val redirectCounter: String =
            UsersSharedInfoHelper.getUserData(context2, KeyWords.savedContentRedirectCounter)

        Timber.tag(TAG).d("getSaveContentRedirectCounter: $redirectCounter")
        // Any parse failure gives 0. For example, "3" returns 3, while a non-numeric value such as
        // "x" returns 0.
        return try {
            redirectCounter.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun increaseSaveContentRedirectCounter() {
        // The value is read through the Int accessor but written back as text, the form
        // getSaveContentRedirectCounter parses. For example, a counter of 2 is stored as "3". The
        // read and the write are two separate steps, so calls made at the same time can both write
        // the same value.
        val counter = UsersSharedInfoHelper.getUserIntData(context2, KeyWords.savedContentRedirectCounter)
        UsersSharedInfoHelper.saveUserData(
            context2,
            KeyWords.savedContentRedirectCounter,
            (counter + 1).toString()
        )
    }

    /**
     * Runs the DAO delete off the main thread and returns the Int that deleteCard yields.
     */
    suspend fun removeCardFromLocal(cardId: Int): Int {
        return withContext(Dispatchers.IO) {
            return@withContext database.streamDao().deleteCard(cardId)
        }
    }

    /**
     * Saves on the server side only. The local copy is handled separately by saveCardToLocal.
     */
    suspend fun saveQuestion(answerId: String): ApiResponse<BaseResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = context2.getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        when (val response = safeApiCall {
            getExpansionClient().saveQuestion(getAccessToken(), answerId, getUserId()) }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * Returns a localized message, not a status, so callers can show the result directly.
     */
    suspend fun saveCardToLocal(card: StreamQuestion): String {
        return withContext(Dispatchers.IO) {
            // Duplicates are detected by the streamType and cardId pair. Null fields are replaced
            // before the lookup, so cards with null keys are matched to one another.
            val cardDto = database.streamDao().getCard(
                card.streamType ?: "",
                card.cardId ?: ""
            )
            // The lookup and the insert run as two separate DAO calls. Two saves of the same card
            // made at the same time can both pass the check.
            if (cardDto != null) {
                Timber.tag(TAG).d("saveCardToLocal: already saved")
                return@withContext getString(R.string.already_saved)
            } else {
                database.streamDao().savedCard(card)
                Timber.tag(TAG).d("saveCardToLocal: saved")
                return@withContext getString(R.string.saved_successfully)
            }
        }
    }

    /**
     * Unlike askQuestion, no access token is passed. Only the login check guards this call.
     */
    suspend fun saveFiles(files: RequestBody): ApiResponse<AskQuestionResponse?> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val response = safeApiCall { getExpansionClient().saveFiles(files) }) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Fetches answered questions one page at a time with at most one filter.
     */
    suspend fun searchQuestions(
        page: String,
        order: String,
        status: String,
        filterType: String,
        filterValue: String
    ): ApiResponse<List<QuestionStreamData?>?> {

        // Only the condition matching filterType is sent; the others stay null
        var queryCond: String? = null
        var tagCond: String? = null
        var dateCond: String? = null

        // filterType is compared ignoring case, so "TAG" sets tagCond. A filterType other than
        // query, tag or date leaves all three conditions null, which sends an unfiltered search.
        if (filterType.equals("query", ignoreCase = true)) {
            queryCond = filterValue
        } else if (filterType.equals("tag", ignoreCase = true)) {
            tagCond = filterValue
        } else if (filterType.equals("date", ignoreCase = true)) {
            dateCond = filterValue
        }

        when (val response = safeApiCall {
            // The page size is fixed at 10, and "default" and "answered" are always sent in the
            // same positions. Only page, order, status and the chosen condition change between
            // calls.
            getExpansionClient().fetchQuestions(
                page,
                10,
                order,
                status,
                "default",
                getDeviceId(),
                getUserId(),
                "answered",
                queryCond,
                tagCond,
                dateCond
            )
        }) {
            is ApiResponse.Success -> {
                // A null list in the body is replaced by an empty list, so a Success from here
                // never carries null.
                return ApiResponse.Success(response.data.data ?: ArrayList())
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * No login check. The shared errorCode mapping decides between UNAUTHORIZED and FAILURE.
     */
    suspend fun spamComment(commentId: String): ApiResponse<BaseResponse> {
        when (val response = safeApiCall {
            getMayaClient().spamComment(getAccessToken(), getUserId(), commentId) }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * tags defaults to an empty list, so a rating can be sent without any tags.
     */
    suspend fun submitQuestionRating(
        questionId: String, rating: Double, tags: List<String> = ArrayList<String>()
    ): ApiResponse<String> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    type = ErrorType.LOGIN,
                    message = context2.getString(R.string.please_login_first_and_try_again)
                )
            )
        }
        return when (val response = safeApiCall {
            // The rating is sent as text through toString, so 4.0 becomes "4.0" and 3.5 becomes
            // "3.5". The source is always "app".
            getExpansionClient().questionRating(
                getAccessToken(),
                RatingRequestBody(
                    questionId, getUserId(), "app", rating.toString(), tags, getDeviceId()
                )
            )
        }) {
            is ApiResponse.Success -> {
                // Returns the inner data string with no status check.
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * action is forwarded as it is, and the server decides what values it accepts. The request
     * goes through getAiClient rather than the question clients used above.
     */
    suspend fun updateLikeCommentOnMongo(
        commentId: String, action: String
    ): ApiResponse<BaseResponse> {
        when (val response = safeApiCall {
            getAiClient().likeUnlikeFromMongo(getAccessToken(), getUserId(), commentId, action)
        }) {
            is ApiResponse.Success -> {
                return if (isSuccess(response.data.status)) {
                    response
                } else {
                    ApiResponse.Error(
                        ApiError(
                            type = if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> {
                return response
            }
        }
    }

    /**
     * Returns nothing, so the caller cannot tell whether a row changed.
     */
    suspend fun updateLikeCountCache(
        like: String, likeCount: String, questionId: String
    ) {
        // The DAO update runs on Dispatchers.IO, which keeps the database write off the calling
        // thread.
        withContext(Dispatchers.IO) {
            HandleExceptionHelpers.tryCatch {
                // like is "1" or "0". Every cached copy of the question gets the new like state
                // and count; when none is cached, nothing is written.
                database.streamDao().updateLike(like, likeCount, questionId)
            }
        }
    }
}
