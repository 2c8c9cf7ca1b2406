/*
 * Loads one order's details and cancels an order, publishing each result through its own LiveData
 * as loading, then error or success. Nothing is fetched at construction: the screen must call
 * fetchDetails with an order id. Each call starts a new coroutine without cancelling earlier ones,
 * so overlapping calls post their results in completion order. Language and region are read once
 * and default to "en" and "bd".
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OPOrderHistoryDetailsViewModel @Inject constructor(
    private val repository: PharmaciesRepository,
): ViewModel() {

    private val lang = repository.getLang() ?: "en"
    fun getLang() = lang
    private val region = repository.detectUserRegion() ?: "bd"
    fun getRegion() = region

    private val _details = MutableLiveData<DataResource<MedicineOrderItems>>()
    val details: LiveData<DataResource<MedicineOrderItems>> get() = _details

    /**
     * Kept apart from _details so that a cancel in progress does not replace the shown order with
     * a loading state.
     */
    private val _cancelResponse = MutableLiveData<DataResource<BaseResponse>>()
    val cancelResponse: LiveData<DataResource<BaseResponse>> get() = _cancelResponse

    fun cancelOrder(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _cancelResponse.postLoading()
            // A successful cancel does not update _details here; the order is only reloaded when
            // fetchDetails is called again.
            when (val response = repository.cancelOrder(id)) {
                is ApiResponse.Error -> _cancelResponse.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _cancelResponse.postValue(DataResource.Success(response.data))
            }
        }
    }

    fun fetchDetails(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _details.postLoading()
            when (val response = repository.fetchOrderDetails(id)) {
                is ApiResponse.Error -> _details.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _details.postValue(DataResource.Success(response.data))
            }
        }
    }
}
