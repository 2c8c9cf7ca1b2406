/*
 * Fetches the medicine list for a search name, and the details of one medicine, from the
 * pharmacies repository and exposes both as LiveData. Each fetch first posts a loading state, then
 * an error or a success built from the repository's ApiResponse, so observers see loading before
 * every result.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OPMedicineViewModel @Inject constructor(private val repository: PharmaciesRepository) :
    ViewModel() {

    /**
     * Read once when the view model is created. KeyWords.keyLanguageEng is used when the
     * repository returns no language.
     */
    val lang = repository.getLang() ?: KeyWords.keyLanguageEng

    private val _medicineList = MutableLiveData<DataResource<List<MedicineData>>>()
    val medicineList: LiveData<DataResource<List<MedicineData>>> = _medicineList

    private val _medicineDetails = MutableLiveData<DataResource<MedicineDetails>>()
    val medicineDetails: LiveData<DataResource<MedicineDetails>> = _medicineDetails

    fun fetchMedicineDetails(id: String) {
        // Runs on the IO dispatcher, so values are set with postValue. Overlapping calls each post
        // their own loading state and result.
        viewModelScope.launch(Dispatchers.IO) {
            _medicineDetails.postLoading()
            when (val response = repository.fetchMedicineDetails(id)) {

                is ApiResponse.Error -> {
                    _medicineDetails.postValue(DataResource.Error(response.error))
                }
                is ApiResponse.Success -> {
                    _medicineDetails.postValue(DataResource.Success(response.data.data))
                }
            }
        }
    }

    fun fetchMedicineList(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _medicineList.postLoading()
            when (val response = repository.fetchMedicineList(name)) {

                is ApiResponse.Error -> {
                    _medicineList.postValue(DataResource.Error(response.error))
                }
                is ApiResponse.Success -> {
                    // Only the itemData list inside the response body reaches observers.
                    _medicineList.postValue(DataResource.Success(response.data.data.itemData))
                }
            }
        }
    }
}
