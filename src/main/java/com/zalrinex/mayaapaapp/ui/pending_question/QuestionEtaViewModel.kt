/*
 * Turns a posted question's timing and status into a five-step progress list for the screen, and
 * fetches the question's ETA data from the network. fetchQuestionEta runs in viewModelScope and
 * publishes Loading, then Success or Error, through etaDataObserver. initQuestionState is
 * synchronous: it builds the five stages, derives their times from the posting time, and sets each
 * stage's state from the status string. It then publishes only the stages that are not INVISIBLE
 * through questionStates. The two flows share no state, so they can be called in either order.
 */
package com.zalrinex.mayaapaapp.ui.pending_question

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.QuestionState
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.models.EtaData
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class QuestionEtaViewModel @Inject constructor(
    private val app: Application,
    private val userRepository: UserRepository
) :
    AndroidViewModel(app) {

    /**
     * Built directly from the Application rather than injected like userRepository, so every
     * instance of this ViewModel has its own repository.
     */
    private val questionRepository = QuestionRepository(app)

    /**
     * Both backing fields are written only with postValue, so the coroutine in fetchQuestionEta
     * and any calling thread of initQuestionState can update them.
     */
    private val _etaDataObserver = MediatorLiveData<DataResource<EtaData>>()
    private val _questionStates = MediatorLiveData<List<QuestionState>>()
    val etaDataObserver: LiveData<DataResource<EtaData>>
        get() = _etaDataObserver
    val questionStates: LiveData<List<QuestionState>>
        get() {
            // Logs a timestamp each time the property is read, not only when it first loads, so
            // every observer attachment adds a log line.
            Timber.tag(TAG).d("getQuestionStates: %s", System.currentTimeMillis())
            return _questionStates
        }

    /**
     * Read once when the ViewModel is created, so later changes to userRepository.user are not
     * seen through this property.
     */
    val user: User? = userRepository.user

    companion object {
        private const val TAG = "QuestionViewModel"
    }

    /**
     * A null questionId is passed on to the repository unchanged. Each call starts a new
     * coroutine, and overlapping calls can post their results in either order.
     */
    fun fetchQuestionEta(questionId: String?) {
        Timber.tag(TAG).d("fetchQuestionEta: $questionId")

        viewModelScope.launch {
            // Loading is posted before the request, so observers can show progress until Success
            // or Error replaces it.
            _etaDataObserver.postValue(DataResource.Loading())
            val response = questionRepository.fetchQuestionEta(questionId)
            // The when has no else, so it relies on Success and Error being the only ApiResponse
            // cases handled here.
            when (response) {
                is ApiResponse.Success -> {
                    _etaDataObserver.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    _etaDataObserver.postValue(DataResource.Error(response.error))
                }
            }
        }
    }


    /**
     * eta and reviewEta are expected in "yyyy-MM-dd HH:mm" form. status is matched against
     * answered, spam, failed and error, ignoring case, and any other value, including null, falls
     * to the time-based else branch. matchError only changes the spam case.
     */
    fun initQuestionState(
        context: Context,
        eta: String?,
        status: String?,
        reviewEta: String?,
        matchError: Boolean
    ) {
        var validationEta: String? = null
        var reviewStartEta: String? = null
        var matchingEta: String? = null
        val statusList: MutableList<QuestionState> = ArrayList()
        // Every stage starts with an empty eta except posting, which starts ACTIVE. The branches
        // below overwrite these defaults.
        val postQuestion = QuestionState(
            QuestionState.State.ACTIVE,
            context.getString(R.string.eta_posting_question),
            context.getString(R.string.eta_posting_question_message),
            eta
        )
        val validateQuestion = QuestionState(
            QuestionState.State.INACTIVE,
            context.getString(R.string.eta_validating_question),
            context.getString(R.string.eta_validating_question_message),
            ""
        )
        val matchingExpert = QuestionState(
            QuestionState.State.INACTIVE,
            context.getString(R.string.eta_matching_expert),
            context.getString(R.string.eta_matching_expert_message),
            ""
        )
        val expertReviewing = QuestionState(
            QuestionState.State.INVISIBLE,
            context.getString(R.string.eta_expert_reviewing),
            context.getString(R.string.eta_expert_reviewing_message),
            ""
        )
        val answerReady = QuestionState(
            QuestionState.State.INVISIBLE,
            context.getString(R.string.eta_answer_ready),
            context.getString(R.string.eta_answer_ready_message),
            ""
        )
        postQuestion.eta = eta
        // Validation is expected one minute after posting, expert matching two minutes after.
        try {
            validationEta = MayaCalendar.addMin(eta, "yyyy-MM-dd HH:mm", 1)
            // The try blocks are nested, so if eta cannot be parsed for validation, matchingEta
            // and reviewStartEta are never computed and stay null. A reviewEta that fails to parse
            // also leaves only reviewStartEta null, because matchingEta is assigned before it.
            try {
                matchingEta = MayaCalendar.addMin(eta, "yyyy-MM-dd HH:mm", 2)
                reviewStartEta = MayaCalendar.addMin(reviewEta, "yyyy-MM-dd HH:mm", 1)
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
        }
        when {
            "answered".equals(status, true) -> {
                postQuestion.state = QuestionState.State.COMPLETED
                validateQuestion.state = QuestionState.State.COMPLETED
                matchingExpert.state = QuestionState.State.COMPLETED
                expertReviewing.state = QuestionState.State.COMPLETED
                answerReady.state = QuestionState.State.COMPLETED
                try {
                    validateQuestion.eta = validationEta
                    matchingExpert.eta = matchingEta
                    expertReviewing.eta = reviewEta
                    answerReady.eta = reviewStartEta
                } catch (_: Exception) {
                }
            }
            "spam".equals(status, true) -> {
                postQuestion.state = QuestionState.State.COMPLETED
                validateQuestion.state = QuestionState.State.COMPLETED
                answerReady.state = QuestionState.State.INVISIBLE
                validateQuestion.eta = validationEta
                matchingExpert.eta = matchingEta
                if (matchError) {
                    matchingExpert.state = QuestionState.State.ERROR
                    expertReviewing.state = QuestionState.State.INVISIBLE
                } else {
                    matchingExpert.state = QuestionState.State.COMPLETED
                    expertReviewing.state = QuestionState.State.ERROR
                    expertReviewing.eta = reviewEta
                }
            }
            "failed".equals(status, true) -> {
                postQuestion.state = QuestionState.State.ERROR
                postQuestion.message = context.getString(R.string.eta_posting_question_message_failed)
                validateQuestion.state = QuestionState.State.INVISIBLE
                matchingExpert.state = QuestionState.State.INVISIBLE
                expertReviewing.state = QuestionState.State.INVISIBLE
                answerReady.state = QuestionState.State.INVISIBLE
            }
            "error".equals(status, true) -> {
                postQuestion.state = QuestionState.State.ERROR
                validateQuestion.state = QuestionState.State.INVISIBLE
                matchingExpert.state = QuestionState.State.INVISIBLE
                expertReviewing.state = QuestionState.State.INVISIBLE
                answerReady.state = QuestionState.State.INVISIBLE
            }
            else -> {
                // Each check has its own try, so a parse failure leaves that stage at its default
                // state and does not stop the later checks.
                try {
                    postQuestion.state = if (MayaCalendar.isPreviousDate(eta, "yyyy-MM-dd HH:mm")) QuestionState.State.COMPLETED else QuestionState.State.ACTIVE
                } catch (ignored: Exception) {
                }
                try {
                    // diff is compared in seconds against one and two minutes. For example, a diff
                    // of 30 makes validation ACTIVE and leaves matching INACTIVE. A diff of 90
                    // makes validation COMPLETED and matching ACTIVE. Either stage is also
                    // COMPLETED once its derived time is in the past.
                    val diff = MayaCalendar.getSecondDiff(eta, "yyyy-MM-dd HH:mm")
                    if (MayaCalendar.isPreviousDate(validationEta, "yyyy-MM-dd HH:mm") || diff > 60) {
                        validateQuestion.state = QuestionState.State.COMPLETED
                        validateQuestion.eta = validationEta
                    } else if (diff in 1..59) {
                        validateQuestion.state = QuestionState.State.ACTIVE
                        validateQuestion.eta = validationEta
                    } else {
                        validateQuestion.state = QuestionState.State.INACTIVE
                    }
                } catch (_: Exception) {
                }
                try {
                    val diff = MayaCalendar.getSecondDiff(eta, "yyyy-MM-dd HH:mm")
                    if (MayaCalendar.isPreviousDate(matchingEta, "yyyy-MM-dd HH:mm") || diff > 120) {
                        matchingExpert.state = QuestionState.State.COMPLETED
                        matchingExpert.eta = matchingEta
                    } else if (diff in 61..119) {
                        matchingExpert.state = QuestionState.State.ACTIVE
                        matchingExpert.eta = matchingEta
                    } else {
                        matchingExpert.state = QuestionState.State.INACTIVE
                    }
                } catch (_: Exception) {
                }
                // Review becomes ACTIVE only when matching has completed, and it shows reviewEta
                // as its time.
                if (matchingExpert.state == QuestionState.State.COMPLETED) {
                    expertReviewing.state = QuestionState.State.ACTIVE
                    expertReviewing.eta = reviewEta
                } else {
                    expertReviewing.state = QuestionState.State.INACTIVE
                }
                if (expertReviewing.state == QuestionState.State.COMPLETED) {
                    answerReady.state = QuestionState.State.ACTIVE
                    answerReady.eta = reviewStartEta
                } else {
                    answerReady.state = QuestionState.State.INACTIVE
                }
            }
        }
        // Stages are added in fixed pipeline order and any INVISIBLE stage is skipped, so the list
        // can hold one to five entries.
        if (postQuestion.state != QuestionState.State.INVISIBLE) {
            statusList.add(postQuestion)
        }
        if (validateQuestion.state != QuestionState.State.INVISIBLE) {
            statusList.add(validateQuestion)
        }
        if (matchingExpert.state != QuestionState.State.INVISIBLE) {
            statusList.add(matchingExpert)
        }
        if (expertReviewing.state != QuestionState.State.INVISIBLE) {
            statusList.add(expertReviewing)
        }
        if (answerReady.state != QuestionState.State.INVISIBLE) {
            statusList.add(answerReady)
        }
        _questionStates.postValue(statusList)
    }


}
