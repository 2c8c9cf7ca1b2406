/*
 * Loads the pharmacy order history for the current status filter and exposes it as LiveData that
 * goes from loading to error or success. The list is fetched once at construction and again on
 * each fetchOrderHistory call.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class OPOrderHistoryViewModel @Inject constructor(
    private val repository: PharmaciesRepository,
) : ViewModel() {

    /**
     * Read once at construction, falling back to "en" when the repository returns null.
     */
    private val lang = repository.getLang() ?: "en"
    fun getLang() = lang
    /**
     * Filter passed to fetchHistories; changing it has no effect until fetchOrderHistory runs
     * again.
     */
    var status: String? = "pending"

    private val _histories = MutableLiveData<DataResource<List<OPOrderHistory>>>()
    val histories: LiveData<DataResource<List<OPOrderHistory>>> get() = _histories

    private var fetchJob: Job? = null

    init { fetchOrderHistory() }

    fun fetchOrderHistory() {
        // Cancelling the previous job stops an older filter's request before a new one starts.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            // Marks the list as loading before the request starts
            _histories.postLoading()
            // ensureActive throws if this job was cancelled while waiting, so a stale response
            // never overwrites a newer filter's result.
            when (val response = repository.fetchHistories(status).also { ensureActive() }) {
                is ApiResponse.Error -> _histories.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _histories.postValue(DataResource.Success(response.data))
            }
        }
    }
}
