/*
 * Backs the personalized home feed: it serves a paged question stream, loads personalized topics
 * once, and runs save, hide, like and card actions. Most actions launch a coroutine on
 * viewModelScope and return a new MediatorLiveData that gets the repository result via postValue,
 * so each caller observes only its own result. PersonalizedRepository handles topics, paging and
 * stream deletion, while QuestionRepository handles saving, hiding, likes, card state and login.
 * Likes call two repository methods at the same time and report only the result of one.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedTopicResponse
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PersonalizedViewModel(application: Application) :
    AndroidViewModel(application) {
    private val repository = PersonalizedRepository(application)
    private val answerRepository = QuestionRepository(application)
    /**
     * Shared by every fetchPersonalizedTopics call; once it holds a Success, later fetches are
     * skipped.
     */
    private val _personalizedTopics = MediatorLiveData<ApiResponse<PersonalizedTopicResponse>>()
    val personalizedTopics: LiveData<ApiResponse<PersonalizedTopicResponse>>
        get() = _personalizedTopics
    val savedContent: LiveData<List<StreamQuestion>>
        get() = answerRepository.saveContent
    val savedContentRedirectCounter = answerRepository.getSaveContentRedirectCounter()

    fun isLoggedIn(): Boolean {
        return answerRepository.isLoggedIn()
    }

    fun saveQuestion(questionId: String?): LiveData<ApiResponse<BaseResponse>> {
        val response = MediatorLiveData<ApiResponse<BaseResponse>>()
        viewModelScope.launch {
            // A null questionId launches nothing useful, so the returned LiveData never emits.
            questionId?.let {
                answerRepository.saveQuestion(questionId).let {
                    response.postValue(it)
                }
            }
        }
        return response
    }

    fun saveCard(card: StreamQuestion): LiveData<String> {
        val response = MediatorLiveData<String>()
        viewModelScope.launch {
            // Whatever id string the local save returns is posted unchanged.
            val isSavedId = answerRepository.saveCardToLocal(card)
            response.postValue(isSavedId)
        }
        return response
    }

    fun removeCard(cardId: String): LiveData<ApiResponse<BaseResponse>> {
        val response = MediatorLiveData<ApiResponse<BaseResponse>>()
        viewModelScope.launch {
            answerRepository.removeCards(cardId).let {
                response.postValue(it)
            }
        }
        return response
    }

    fun removeCardFromLocal(index: Int): LiveData<Int> {
        val response = MediatorLiveData<Int>()
        viewModelScope.launch {
            answerRepository.removeCardFromLocal(index).let {
                response.postValue(it)
            }
        }
        return response
    }

    fun increaseContentRedirectCounter() {
        answerRepository.increaseSaveContentRedirectCounter()
    }

    fun haveToRedirectProfileAfterContentSave(): Boolean = answerRepository.haveToRedirectProfile()

    @ExperimentalPagingApi
    fun getPersonalizedQuestions(type: String): Flow<PagingData<StreamQuestion>> {
        val db = AppDatabase.getInstance(getApplication())
        // cachedIn keeps loaded pages alive in viewModelScope for this returned flow, but each
        // call builds a new pipeline, so callers should keep and reuse the flow.
        return repository.getPersonalizedQuestions(db, type).cachedIn(viewModelScope)
    }

    fun fetchPersonalizedTopics(type: String) {
        // Only a held Success stops a fetch; null, Error or any other state fetches again. Two
        // calls made before the first result is posted both launch a request.
        if(_personalizedTopics.value is ApiResponse.Success)
            return
        viewModelScope.launch {
            val topics = repository.fetchPersonalizedTopics(type)
            _personalizedTopics.postValue(topics)
        }
    }

    fun savePersonalizedTopics(bucketIds: String, type: String): LiveData<ApiResponse<BaseResponse>> {
        val response = MediatorLiveData<ApiResponse<BaseResponse>>()
        viewModelScope.launch {
            repository.savePersonalizedTopics(bucketIds, type).let {
                response.postValue(it)
            }
        }
        return response
    }

    fun getTopicType(): String {
        return repository.getPersonalizedType()
    }

    fun setNeedFetchStream(isPersonalized: String) {
        repository.setNeedFetchStream(isPersonalized)
    }

    fun deleteStream(streamQuestion: StreamQuestion) {
        // The delete runs on Dispatchers.IO rather than on viewModelScope's default main
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteStreamQuestion(streamQuestion)
        }
    }

    fun hideQuestion(questionId: String?): MediatorLiveData<ApiResponse<BaseResponse>> {
        val response = MediatorLiveData<ApiResponse<BaseResponse>>()
        viewModelScope.launch {
            // As in saveQuestion, a null id means the returned LiveData never emits.
            questionId?.let {
                answerRepository.hideQuestion(questionId).let {
                    response.postValue(it)
                }
            }
        }
        return response
    }

    fun likeUnlikeQuestion(questionId: String, status: String): LiveData<ApiResponse<String>> {
        val response = MediatorLiveData<ApiResponse<String>>()
        viewModelScope.launch {
            // supervisorScope stops a failing async child from cancelling its sibling or the
            // parent, so each failure shows up only where its Deferred is awaited.
            supervisorScope {
                try {
                    val like = async {
                        answerRepository.likeUnLikeQuestion(questionId)
                    }
                    // The like call and the remote update run at the same time.
                    val update = async {
                        answerRepository.updateLikeCommentOnMongo(questionId, status)
                    }
                    try {
                        // The update is awaited first, and its exception is swallowed so that only
                        // the like result decides what is posted.
                        update.await()
                    } catch (e: Exception) {
                        // a failed remote update does not stop the like result
                    }
                    like.await().let {
                        // Only Success and Error are posted; any other ApiResponse subtype leaves
                        // the LiveData without a value.
                        if (it is ApiResponse.Success) {
                            response.postValue(it)
                        } else if (it is ApiResponse.Error) {
                            val error = (it as ApiResponse.Error).error
                            response.postValue(ApiResponse.Error(error))
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown by like.await() is turned into an ApiError that carries
                    // ApiClient's message for the exception.
                    val error = ApiError(message = ApiClient.getErrorMessage(getApplication(), e))
                    response.postValue(ApiResponse.Error(error))
                }
            }
        }
        return response
    }

    fun updateStream(isLiked: Boolean, likeCount: String, questionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The Boolean is sent as a string flag, so isLiked = true with likeCount "12" calls
            // updateLikeCountCache("1", "12", questionId).
            answerRepository.updateLikeCountCache(if(isLiked) "1" else "0", likeCount, questionId)
        }
    }

}
