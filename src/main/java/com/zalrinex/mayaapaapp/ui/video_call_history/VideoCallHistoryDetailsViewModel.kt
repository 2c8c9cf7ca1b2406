/*
 * Exposes the language and user id held by the video call repository, and sends a video call
 * rating through the rating repository. Each submit call creates its own LiveData and launches the
 * request in the ViewModel's coroutine scope. The flag is set only when the response arrives, so
 * observers see no value until then.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.PostRatingResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoCallHistoryDetailsViewModel @Inject constructor(
    private val repository: VideoCallRepository,
    private val ratingRepository: RatingRepository

) : ViewModel() {

    /**
     * Read once when the ViewModel is built; falls back to the English keyword when the repository
     * returns no language.
     */
    val lang = repository.getLang() ?: KeyWords.keyLanguageEng
    /**
     * Falls back to an empty string when no user id is stored, and submitVideoCallRating sends
     * this value as the user.
     */
    val userId = repository.getUserId() ?: ""

    fun submitVideoCallRating(
        expertId: String,
        rating: String,
        star: Int,
        feedback: String
    ) : LiveData<Boolean> {
        val ratingResult = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val response = ratingRepository.submitVideoCallRating(
                userId,
                expertId,
                rating,
                null,
                star,
                feedback,
                null)

                // An Error maps to false. A Success is true only when its status equals "success"
                // ignoring case, so "SUCCESS" gives true and "failed" gives false. Any other
                // response type leaves the LiveData without a value.
                if(response is ApiResponse.Error){
                    ratingResult.value = false
                }else if(response is ApiResponse.Success){
                    // The cast assumes that a Success from this call always carries a
                    // PostRatingResponse.
                    ratingResult.value = (response.data as PostRatingResponse).status.equals("success",ignoreCase = true)

                }
        }
        return ratingResult
    }

}
