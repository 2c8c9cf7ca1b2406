/*
 * Loads the user's prescription archive on a background coroutine and exposes it as LiveData
 * holding a loading, success or error state. The user id is read once when the view model is
 * built. Each call to fetchPrescription first posts a loading state and then one result state, so
 * observers of prescriptionResponse see both in turn.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OPMayaPrescriptionViewModel @Inject constructor(private val repository: PharmaciesRepository) :
        ViewModel() {
    /**
     * Read once at construction, so a later change of user is not seen by this instance; a null id
     * falls back to an empty string, which is still sent to the repository.
     */
    private val userId = repository.getUserId() ?: ""
    private val _prescriptionResponse: MutableLiveData<DataResource<List<PrescriptionData>?>> =
        MutableLiveData()
    val prescriptionResponse: LiveData<DataResource<List<PrescriptionData>?>> = _prescriptionResponse

    fun fetchPrescription() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the request starts, so observers can show progress while the call runs
            // on the IO dispatcher.
            _prescriptionResponse.postLoading()
            when (val result = repository.fetchPrescriptionArchive(userId)) {
                is ApiResponse.Success -> {
                    // postValue rather than setValue is needed because this runs off the main
                    // thread.
                    _prescriptionResponse.postValue(DataResource.Success(result.data))

                }
                is ApiResponse.Error -> {
                    _prescriptionResponse.postValue(DataResource.Error(result.error))
                }
            }
        }

    }

}
