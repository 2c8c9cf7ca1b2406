/*
 * Holds the state of a data-bound rating screen and sends the finished rating. fetchRatingFeedBack
 * loads compliment texts for each star value into feedbackList. setRating or the RatingBar
 * listener updates the star value and picks the matching compliments through
 * mapFeedbackWithRating. Chip listeners gather the picked texts into userSelectedFeedbackList.
 * onSubmitClicked sends either a question rating or a video call rating, chosen by ratingType, and
 * the outcome reaches the screen through LiveData.
 */
package com.zalrinex.mayaapaapp.ui.rating

import android.view.View
import android.widget.CompoundButton
import android.widget.RatingBar
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalrinex.mayaapaapp.data.model.rating.FeedbackData
import com.zalrinex.mayaapaapp.data.model.rating.RatingFeedback
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository
import com.zalrinex.mayaapaapp.enums.RatingType
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val ratingRepository: RatingRepository
) : ViewModel() {
    /**
     * Star value as a Float. Wherever an integer is needed it is truncated with toInt, so 3.5
     * stars looks up compliments and sets ratingMeaning for 3.
     */
    val rating = ObservableFloat()
    val ratingMeaning = ObservableField<Int>()


    /**
     * Read once when the view model is created. A null id from the repository becomes an empty
     * string and is sent that way with video call ratings.
     */
    private val userId: String = ratingRepository.getUserId() ?: ""

    private val intentObserver = SingleLiveEvent<Class<*>>()

    val ratingType = ObservableField<RatingType>()

    var expertId = ""

    /**
     * For any type other than VIDEO_CALL, a rating is only sent when this is non-null; otherwise
     * submitting does nothing.
     */
    var questionId: String? = null

    private val _submitQuestionRating = MediatorLiveData<DataResource<String>>()
    val submitQuestionRating: LiveData<DataResource<String>>
        get() = _submitQuestionRating


    //used for video call rating
    var scheduleId = 0

    val isComplainFeatureEnabled = ObservableField<Boolean>()

    private val _ratingFeedback = MutableLiveData<RatingFeedback>()
    val ratingFeedback: LiveData<RatingFeedback>
        get() = _ratingFeedback

    /**
     * Compliments grouped by star value from the last successful fetch, replaced in full on each
     * success.
     */
    private val feedbackList = mutableListOf<FeedbackData>()

    private val _feedbackMsgRatingWise = MutableLiveData<List<String>>()
    val feedbackMsgRatingWise: LiveData<List<String>>
        get() = _feedbackMsgRatingWise

    private val _callRatingSubmit = MutableLiveData<Boolean>()
    val callRatingSubmit: LiveData<Boolean>
        get() = _callRatingSubmit

    /**
     * Compliment texts the user picked, kept free of duplicates by both chip listeners. Sent as a
     * list for question ratings and joined with commas for video calls.
     */
    private val userSelectedFeedbackList = mutableListOf<String>()

    /**
     * Emits the compliments of the first entry whose rating equals the given integer, or an empty
     * list when none matches, for example before the fetch has finished.
     */
    private fun mapFeedbackWithRating(rating: Int) {
        val ratingFeedback = feedbackList.find {
            it.rating == rating
        }

        if (ratingFeedback != null) {
            _feedbackMsgRatingWise.value = ratingFeedback.compliments
        } else {
            _feedbackMsgRatingWise.value = emptyList()
        }
    }

    fun fetchRatingFeedBack(expertId: String) {
        viewModelScope.launch {
            // A response that is not a success leaves the earlier feedback and compliments as they
            // were.
            when (val response = ratingRepository.ratingFeedbackMessage(expertId)) {
                is ApiResponse.Success -> {
                    response.data?.ratingCompliments
                    _ratingFeedback.value = response.data
                    feedbackList.clear()
                    feedbackList.addAll(response.data?.ratingCompliments.orEmpty())

                    // Re-applies the current star value so the shown compliments match a rating
                    // that was set before the response arrived.
                    mapFeedbackWithRating(rating.get().toInt())
                }

                else -> {

                }
            }
        }
    }


    fun getIntentObserver(): SingleLiveEvent<Class<*>> {
        return intentObserver
    }

    fun onReportIssueClicked(view: View?) {
        intentObserver.value = ComplainCategoryActivity::class.java
    }


    fun onSubmitClicked(view: View?) {
        Timber.d("onSubmitClicked: %s", userSelectedFeedbackList)

        viewModelScope.launch {
            // A null ratingType also takes this question path.
            if (ratingType.get() != RatingType.VIDEO_CALL) {
                questionId?.let { qId ->
                    _submitQuestionRating.postValue(DataResource.Loading())

                    // Loading is posted first. Success then carries an empty string when the
                    // response data is null.
                    when (val response = ratingRepository.submitQuestionRating(
                        qId,
                        rating.get().toDouble(),
                        userSelectedFeedbackList
                    )) {
                        is ApiResponse.Success -> {
                            _submitQuestionRating.postValue(DataResource.Success(response.data.orEmpty()))

                        }

                        is ApiResponse.Error -> {
                            _submitQuestionRating.postValue(DataResource.Error(response.error))
                        }

                        else -> {}
                    }
                }
            } else {
                // The rating is sent as the Float's text, so 4 stars becomes "4.0", and chips
                // become text such as "Polite,Helpful".
                val response = ratingRepository.submitVideoCallRating(
                    getUserId(),
                    expertId,
                    rating.get().toString(),
                    null,
                    scheduleId,
                    userSelectedFeedbackList.joinToString(","),
                    null
                )

                when (response) {
                    is ApiResponse.Error -> {
                        _callRatingSubmit.value = false
                    }

                    is ApiResponse.Success -> {
                        // True only when status equals "success" in any letter case. Null data or
                        // a null status gives false.
                        _callRatingSubmit.value =
                            response.data?.status.equals("success", ignoreCase = true)
                    }

                    else -> {}
                }
            }
        }
    }


    fun getUserId(): String {
        return userId
    }

    /**
     * Updates the rating, its meaning and the compliments together, whatever the rating type.
     */
    fun setRating(rating: Float) {
        this.rating.set(rating)

        val intRating = rating.toInt()

        ratingMeaning.set(intRating)
        mapFeedbackWithRating(intRating)
    }

    fun getOnCheckedChangeListener(): ChipGroup.OnCheckedChangeListener {
        return ChipGroup.OnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId) ?: return@OnCheckedChangeListener
            val selectedData = chip!!.text.toString()

            // This group listener only adds, so a chip that is later deselected stays in the list.
            if (!userSelectedFeedbackList.contains(selectedData)) {
                userSelectedFeedbackList.add(selectedData)
            }
            Timber.d("getOnCheckedChangeListener: %s", userSelectedFeedbackList)
        }
    }

    fun chipCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val chipData = buttonView.text.toString()

            if (isChecked) {

                if (!userSelectedFeedbackList.contains(chipData)) {
                    userSelectedFeedbackList.add(chipData)
                }
            } else {
                // Unchecking removes the text, so the list follows each chip's current state.
                userSelectedFeedbackList.remove(chipData)
            }

            Timber.d("chipCheckedChangeListener: %s", userSelectedFeedbackList)
        }
    }

    fun getRatingChangeListener(): RatingBar.OnRatingBarChangeListener {
        return RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            this.rating.set(rating)
            // ratingMeaning follows the bar for every rating type, even when the compliments do
            // not.
            ratingMeaning.set(rating.toInt())

            // compliments only follow the rating for video call ratings
            if (ratingType.get() == RatingType.VIDEO_CALL) {
                mapFeedbackWithRating(rating.toInt())
            }
        }
    }
}
