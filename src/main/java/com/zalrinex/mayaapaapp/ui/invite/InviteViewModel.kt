/*
 * Holds the invite content for the invite screen as LiveData of DataResource, loading it once when
 * the ViewModel is created. The fetch runs on the IO dispatcher inside viewModelScope, so it is
 * cancelled when the ViewModel is cleared. Results are published with postValue because they are
 * produced off the main thread.
 */
package com.zalrinex.mayaapaapp.ui.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _inviteContent = MutableLiveData<DataResource<String>>()
    val inviteContent: LiveData<DataResource<String>> = _inviteContent

    init {
        fetchInviteContent()
    }

    private fun fetchInviteContent() {
        viewModelScope.launch(Dispatchers.IO) {
            _inviteContent.postLoading()
            val response = userRepository.fetchInviteContent()
            // An Error response becomes DataResource.Error and a Success becomes
            // DataResource.Success. Any other response type posts nothing after postLoading.
            if (response is ApiResponse.Error)
                _inviteContent.postValue(DataResource.Error(response.error))
            else if (response is ApiResponse.Success)
                _inviteContent.postValue(DataResource.Success(response.data))
        }
    }

}
