/*
 * Loads the current user's prescription archive from the repository and exposes it to observers as
 * LiveData. Each call to fetchPrescription first posts a loading state, then turns the
 * repository's ApiResponse success or error into the matching DataResource.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PrescriptionArchiveViewModel @Inject constructor(
    private val repository: PrescriptionArchiveRepository
) : ViewModel() {

    /**
     * Read once when the view model is built, so every fetch uses that same id; a null id is
     * replaced before any request is made.
     */
    private val userId = repository.getUserId() ?: ""

    private val _prescriptionResponse = MutableLiveData<DataResource<List<PrescriptionData>>>()
    val prescriptionResponse: LiveData<DataResource<List<PrescriptionData>>> get() = _prescriptionResponse

    fun fetchPrescription(){
        // Runs on the IO dispatcher, which is why every update goes through postValue rather than
        // setting the value directly.
        viewModelScope.launch(Dispatchers.IO){
            _prescriptionResponse.postLoading()

            when(val response = repository.fetchPrescriptionArchive(userId)){
                is ApiResponse.Success -> _prescriptionResponse.postValue(DataResource.Success(response.data))
                is ApiResponse.Error -> _prescriptionResponse.postValue(DataResource.Error(response.error))
            }
        }
    }
}
