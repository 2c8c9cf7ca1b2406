/*
 * Exposes the NPS screen's two repository calls to the UI as LiveData, and starts a one-time
 * background worker when the ViewModel is created. Each call makes a fresh MediatorLiveData and
 * launches a coroutine in viewModelScope that awaits the NpsRepository call and posts the result.
 * The LiveData is returned at once and fills in later. These coroutines end with the ViewModel's
 * scope, and onCleared empties and disposes the shared CompositeDisposable.
 */
package com.zalrinex.mayaapaapp.ui.nps

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.zalrinex.mayaapaapp.data.local.PrefHelper
import com.zalrinex.mayaapaapp.data.model.npsfeedback.Recommendation
import com.zalrinex.mayaapaapp.data.model.storenpsfeedback.StoreFeedbackResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.NpsRepository
import com.zalrinex.mayaapaapp.services.InitialBackgroundWorker

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NpsViewModel(application: Application) : AndroidViewModel(application) {

    private val disposable: CompositeDisposable = CompositeDisposable()
    private val prefHelper: PrefHelper = PrefHelper.getInstance(application)
    private val npsRepo = NpsRepository(application)
    var bundle: Bundle? = Bundle()

    /**
     * Runs once per ViewModel instance, so each new instance enqueues another
     * InitialBackgroundWorker request, and WorkManager runs it apart from this ViewModel's
     * lifetime.
     */
    init {
        //Initialize the worker
        val backgroundWorkRequest: WorkRequest =
            OneTimeWorkRequest.Builder(InitialBackgroundWorker::class.java)
                .build()
        WorkManager
            .getInstance(application)
            .enqueue(backgroundWorkRequest)
    }

    override fun onCleared() {
        // clear() drops any held subscriptions; dispose() then leaves the container disposing
        // anything added to it afterwards.
        disposable.clear()
        disposable.dispose()
    }

    fun getNpsContents(): LiveData<ApiResponse<Recommendation?>> {

        val status = MediatorLiveData<ApiResponse<Recommendation?>>()

        viewModelScope.launch {
            val result = async { npsRepo.getNpsContents() }.await()
            // Only Success results are posted, so on any other response the returned LiveData
            // never emits and observers receive nothing.
            if (result is ApiResponse.Success) {
                status.postValue(result)
            }
        }

        return status
    }

    fun storeNpsFeedback(
        category: String?,
        opinion: String?
    ): LiveData<ApiResponse<StoreFeedbackResponse?>> {

        val status = MediatorLiveData<ApiResponse<StoreFeedbackResponse?>>()

        viewModelScope.launch {
            val result = async { npsRepo.storeNpsFeedback(category, opinion) }.await()
            // Unlike getNpsContents, every result, success or not, is posted, so observers must
            // check the ApiResponse subtype themselves.
            status.postValue(result)
        }

        return status
    }
}
