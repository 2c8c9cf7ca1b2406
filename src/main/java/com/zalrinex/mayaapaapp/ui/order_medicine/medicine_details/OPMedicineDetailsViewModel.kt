/*
 * Loads one medicine's details and a name-based medicine list from PharmaciesRepository on the IO
 * dispatcher, and exposes each as LiveData of DataResource. Each fetch first posts a loading
 * state. It then posts Error with the repository's error, or Success with the unwrapped payload.
 * postValue is needed because the coroutine runs off the main thread. Any other ApiResponse kind
 * posts nothing, so observers stay in the loading state. Each call starts its own coroutine, so
 * with overlapping calls the one that finishes last sets the value.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OPMedicineDetailsViewModel @Inject constructor(
    private val repository: PharmaciesRepository
) : ViewModel() {

    /**
     * Read once when the ViewModel is created; falls back to English when the repository returns
     * null.
     */
    val lang: String = repository.getLang() ?: KeyWords.keyLanguageEng

    private val _medicineList = MutableLiveData<DataResource<List<MedicineData>>>()
    val medicineList: LiveData<DataResource<List<MedicineData>>> = _medicineList


    private val _medicineDetails = MutableLiveData<DataResource<MedicineDetails>>()
    val medicineDetails: LiveData<DataResource<MedicineDetails>> = _medicineDetails


    fun fetchMedicineDetails(id: String) {
        viewModelScope.launch(Dispatchers.IO) {

            _medicineDetails.postLoading()

            when (val result = repository.fetchMedicineDetails(id)) {
                is ApiResponse.Error -> {
                    _medicineDetails.postValue(DataResource.Error(result.error))
                }
                is ApiResponse.Success -> {
                    // Only the data field inside the response wrapper reaches observers.
                    val response =
                        result.data as BaseApiResponse<MedicineDetails>
                    _medicineDetails.postValue(DataResource.Success(response.data))
                }
                else -> {}
            }
        }
    }

    fun fetchMedicineList(name: String) {
        viewModelScope.launch(Dispatchers.IO) {

            _medicineList.postLoading()

            when (val result = repository.fetchMedicineList(name)) {
                is ApiResponse.Error -> {
                    _medicineList.postValue(DataResource.Error(result.error))
                }
                is ApiResponse.Success -> {
                    val response =
                        result.data as BaseApiResponse<MedicineResponse>
                    // Observers get only the itemData list, not the rest of the MedicineResponse.
                    _medicineList.postValue(DataResource.Success(response.data.itemData))
                }
                else -> {}
            }
        }
    }

}
