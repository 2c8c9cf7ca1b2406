/*
 * Serves an answer screen. It loads a question's details, comments, feedback, media, related
 * products, suggested and searched questions, and it runs user actions such as commenting, rating,
 * liking, reporting, saving and hiding. Each public method starts a coroutine in viewModelScope,
 * calls one QuestionRepository method and turns the ApiResponse into a DataResource posted to a
 * backing LiveData. Screens observe the read-only getters and properties, then call the fetch or
 * action methods. fetchQuestionMedia, hideQuestion and saveQuestion return a new LiveData on every
 * call, so the caller must observe the object it gets back.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.Product
import com.zalrinex.mayaapaapp.data.model.QuestionComment
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.data.model.QuestionFeedback
import com.zalrinex.mayaapaapp.data.model.QuestionMedia
import com.zalrinex.mayaapaapp.data.model.SuggestedQuestionResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse
import com.zalrinex.mayaapaapp.models.QuestionStreamData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Hilt builds this view model with the injected QuestionRepository. answerRepository is internal
 * rather than private, so other code in the same module can reach it.
 */
@HiltViewModel
class AnswerViewModel @Inject constructor(internal val answerRepository: QuestionRepository) : ViewModel() {

    /**
     * These are MediatorLiveData, but no sources are added to them here, and they are written only
     * with postValue. postValue may be called from IO threads, and the value is delivered on the
     * main thread. If Loading and a result are both posted before the main thread runs, observers
     * see only the last one.
     */
    private val _answerDetails = MediatorLiveData<DataResource<QuestionDetails>>()
    private val _suggested = MediatorLiveData<DataResource<SuggestedQuestionResponse>>()
    private val _comments = MediatorLiveData<DataResource<List<QuestionComment>>>()
    private val _feedbackMessage = MediatorLiveData<DataResource<QuestionFeedback>>()
    private val _postFeedback = MediatorLiveData<DataResource<BaseResponse>>()
    /**
     * Internal, so code elsewhere in the module can post comment results here. Observers read it
     * through getPostComment().
     */
    internal val _postComment = MediatorLiveData<DataResource<BaseResponse>>()
    /**
     * Internal like _postComment. The like/unlike helper is handed this view model, and observers
     * read the result through getLikeUnlikeQuestion().
     */
    internal val _likeUnlikeQuestion = MediatorLiveData<DataResource<String>>()
    private val _spamComment = MediatorLiveData<DataResource<BaseResponse>>()
    private val _submitQuestionRating = MediatorLiveData<DataResource<String>>()
    /**
     * Starts as an empty list, so observers get a value at once. Only a successful
     * fetchRelatedProduct replaces it.
     */
    private val _products = MutableLiveData(listOf<Product>())
    /**
     * No Loading value is ever posted here, so the first value arrives only with the response.
     */
    private val _prePostTest = MutableLiveData<DataResource<PrePostQuestionResponse>>()

    val submitQuestionRating: LiveData<DataResource<String>> = _submitQuestionRating
    val products: LiveData<List<Product>> = _products
    private val _searchResult = MediatorLiveData<DataResource<List<QuestionStreamData>>>()
    val prePostTestQuestion: LiveData<DataResource<PrePostQuestionResponse>> = _prePostTest

    /**
     * Runs on the IO dispatcher, and Success and Error map one to one. Any other ApiResponse
     * variant posts nothing, so prePostTestQuestion keeps its previous value.
     */
    fun checkPrePostTest(questionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = answerRepository.fetchPrePostTestQuestion(questionId)) {
                is ApiResponse.Success -> {
                    _prePostTest.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _prePostTest.postValue(DataResource.Error(response.error))
                }

                else -> {}
            }
        }
    }

    /**
     * Loading is posted from inside the IO coroutine, and then the details or the error follow. If
     * the response is some other variant, Loading stays as the last value.
     */
    fun fetchAnswerDetails(questionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _answerDetails.postValue(DataResource.Loading(null))
            when (val response = answerRepository.fetchAnswerDetails(questionId)) {
                is ApiResponse.Success -> {
                    _answerDetails.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _answerDetails.postValue(DataResource.Error(response.error))
                }

                else -> {}
            }
        }
    }

    fun fetchComments(questionId: String) {
        // Loading is posted on the calling thread before the coroutine starts. fetchAnswerDetails
        // does it differently and posts Loading from inside its coroutine.
        _comments.postValue(DataResource.Loading())
        // No dispatcher is given, so this runs on the main dispatcher that viewModelScope uses by
        // default.
        viewModelScope.launch {
            try {
                when (val response = answerRepository.fetchQuestionComments(questionId)) {
                    is ApiResponse.Success -> {
                        // A response whose comments field is null becomes Success with an empty
                        // list.
                        val comments = response.data.comments ?: arrayListOf()
                        _comments.postValue(DataResource.Success(comments))
                    }

                    is ApiResponse.Error -> {
                        _comments.postValue(DataResource.Error(response.error))
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // A thrown exception becomes an Error whose message is the exception's localized
                // message, or an empty message when that is null.
                _comments.postValue(DataResource.Error(ApiError(message = e.localizedMessage ?: "")))
            }
        }
    }

    fun fetchQuestionFeedback(questionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _feedbackMessage.postValue(DataResource.Loading(null))
            when (val response = answerRepository.fetchQuestionFeedback(questionId)) {
                is ApiResponse.Success -> {
                    // A successful response with no feedback object is reported as an Error with
                    // an empty message. By state alone, observers cannot tell this apart from a
                    // failed request.
                    val feedback = response.data.feedback
                    _feedbackMessage.postValue(
                        if (feedback != null) DataResource.Success(feedback, null)
                        else DataResource.Error(ApiError(message = ""))
                    )
                }

                is ApiResponse.Error -> {
                    _feedbackMessage.postValue(DataResource.Error(response.error))
                }

                else -> {}
            }
        }
    }

    /**
     * Every call creates a new LiveData and sends a new request, and nothing is cached. Because
     * the result is set with postValue, an observer attached after the response still receives it.
     */
    fun fetchQuestionMedia(mediaId: String): LiveData<DataResource<List<QuestionMedia>>> {
        val liveData = MediatorLiveData<DataResource<List<QuestionMedia>>>()
        viewModelScope.launch {
            when (val response = answerRepository.fetchQuestionMedia(mediaId)) {
                is ApiResponse.Success -> {
                    liveData.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    liveData.postValue(DataResource.Error(response.error))
                }

                else -> {}
            }
        }
        return liveData
    }

    /**
     * productId may be null and is passed on unchanged. Only Success updates _products; errors and
     * other variants leave the current list in place.
     */
    fun fetchRelatedProduct(questionId: String, productId: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            val response = answerRepository.fetchRelatedProduct(questionId, productId)
            if (response is ApiResponse.Success) {
                _products.postValue(response.data!! as List<Product>)
            }
        }
    }

    /**
     * Same Loading/Success/Error flow and exception mapping as fetchComments. Here Loading is
     * posted inside the main-dispatcher coroutine rather than before it starts.
     */
    fun fetchSuggestedQuestion(questionId: String) {
        viewModelScope.launch {
            _suggested.postValue(DataResource.Loading())
            try {
                when (val response = answerRepository.fetchSuggestedQuestions(questionId)) {
                    is ApiResponse.Success -> {
                        _suggested.postValue(DataResource.Success(response.data))
                    }

                    is ApiResponse.Error -> {
                        _suggested.postValue(DataResource.Error(response.error))

                    }

                    else -> {}
                }
            } catch (e: Exception) {
                _suggested.postValue(DataResource.Error(ApiError(message = e.localizedMessage ?: "")))
            }
        }
    }

    /**
     * The getters return the backing holders typed as LiveData, so callers cannot post to them
     * through these references.
     */
    fun getAnswerDetails(): LiveData<DataResource<QuestionDetails>> = _answerDetails

    fun getComments(): LiveData<DataResource<List<QuestionComment>>> = _comments

    fun getFeedbackMessage(): LiveData<DataResource<QuestionFeedback>> = _feedbackMessage

    fun getLikeUnlikeQuestion(): LiveData<DataResource<String>> = _likeUnlikeQuestion

    fun getPostComment(): LiveData<DataResource<BaseResponse>> = _postComment

    fun getPostFeedback(): LiveData<DataResource<BaseResponse>> = _postFeedback

    fun getSearchResult(): LiveData<DataResource<List<QuestionStreamData>>> = _searchResult

    fun getSpamComment(): LiveData<DataResource<BaseResponse>> = _spamComment

    fun getSuggested(): LiveData<DataResource<SuggestedQuestionResponse>> = _suggested

    /**
     * Read from the repository on every call; this class does not keep its own copy.
     */
    fun getUserId(): String? = answerRepository.userId

    /**
     * The LiveData is returned at once. The three-argument hideQuestion, launched here with this
     * view model, receives it and fills it. Its values are raw ApiResponse objects, not
     * DataResource.
     */
    fun hideQuestion(questionId: String?): MediatorLiveData<ApiResponse<BaseResponse?>> {
        val liveData = MediatorLiveData<ApiResponse<BaseResponse?>>()
        viewModelScope.launch {
            // Inside launch, a plain this would be the coroutine scope, so the label selects the
            // view model.
            hideQuestion(questionId, liveData, this@AnswerViewModel)
        }
        return liveData
    }

    fun isLoggedIn(): Boolean {
        return answerRepository.isLoggedIn
    }

    fun likeUnlikeQuestion(
        questionId: String, like: Boolean, type: Int
    ) {
        // like, type and questionId are passed to the helper in a different order from this
        // method's parameters.
        viewModelScope.launch(Dispatchers.IO) {
            _likeUnlikeQuestion.postValue(DataResource.Loading(null))
            // The requests run inside supervisorScope. Loading is always posted before they start;
            // likeUnlikeQuestion posts the result. type is the new like count.
            supervisorScope {
                // this@AnswerViewModel passes the view model rather than the supervisorScope
                // receiver that a plain this would name.
                likeUnlikeQuestion(this@AnswerViewModel, like, type, questionId)
            }
        }
    }

    /**
     * Posts Loading and then the response data or error to _postComment. No comment refresh is
     * started from here.
     */
    fun postComment(comment: String, questionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _postComment.postValue(DataResource.Loading(null))
            supervisorScope {
                when (val response = answerRepository.postComment(comment, questionId)) {
                    is ApiResponse.Success -> {
                        _postComment.postValue(DataResource.Success(response.data))
                    }

                    is ApiResponse.Error -> {
                        _postComment.postValue(DataResource.Error(response.error))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * rating is passed to the repository unchanged. A thrown exception maps to an Error the same
     * way as in fetchComments.
     */
    fun postQuestionFeedback(questionId: String, rating: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _postFeedback.postValue(DataResource.Loading(null))
            try {
                when (val response =
                    answerRepository.postQuestionFeedback(questionId, rating)) {
                    is ApiResponse.Success -> {
                        _postFeedback.postValue(DataResource.Success(response.data, null))
                    }

                    is ApiResponse.Error -> {
                        _postFeedback.postValue(DataResource.Error(response.error))
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                _postFeedback.postValue(DataResource.Error(ApiError(message = e.localizedMessage ?: "")))
            }
        }
    }

    /**
     * Works like hideQuestion: a new LiveData per call, filled by the three-argument saveQuestion,
     * which takes the view model first and the LiveData last.
     */
    fun saveQuestion(questionId: String?): LiveData<ApiResponse<BaseResponse>> {
        val liveData = MediatorLiveData<ApiResponse<BaseResponse>>()
        viewModelScope.launch {
            saveQuestion(this@AnswerViewModel, questionId, liveData)
        }
        return liveData
    }

    /**
     * All five string parameters are forwarded to the repository in the same order.
     */
    fun searchQuestions(
        offset: String,
        direction: String,
        order: String,
        type: String,
        query: String
    ) {
        // Posted on the calling thread, so any earlier search result is replaced by Loading before
        // the request starts.
        _searchResult.postValue(DataResource.Loading())
        viewModelScope.launch {
            val response = answerRepository.searchQuestions(
                offset, direction, order, type, query
            )
            if (response is ApiResponse.Success) {
                // response.data is cast to a list of QuestionStreamData before it is wrapped.
                _searchResult.postValue(DataResource.Success(response.data as List<QuestionStreamData>))
            } else if (response is ApiResponse.Error) {
                _searchResult.postValue(DataResource.Error(response.error))
            }
        }
    }

    /**
     * Runs on the IO dispatcher. The Success value carries the response data with a null second
     * argument, as postQuestionFeedback does.
     */
    fun spamComment(commentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _spamComment.postValue(DataResource.Loading(null))
            when (val response = answerRepository.spamComment(commentId)) {
                is ApiResponse.Success -> {
                    _spamComment.postValue(DataResource.Success(response.data, null))
                }

                is ApiResponse.Error -> {
                    _spamComment.postValue(DataResource.Error(response.error))
                }

                else -> {}
            }
        }
    }

    /**
     * rating is a Double here, while postQuestionFeedback takes an Int. This runs on the main
     * dispatcher, with Loading posted inside the coroutine.
     */
    fun submitQuestionRating(questionId: String, rating: Double, compliments: List<String>) {
        viewModelScope.launch {
            _submitQuestionRating.postValue(DataResource.Loading())
            when (val response = answerRepository.submitQuestionRating(questionId, rating, compliments)) {
                is ApiResponse.Success -> {
                    _submitQuestionRating.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _submitQuestionRating.postValue(DataResource.Error(response.error))
                }

                else -> {}
            }
        }
    }
}
