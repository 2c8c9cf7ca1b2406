/*
 * Holds the offers state for a screen. getMayaOffers reads the stored user id, asks the repository
 * for a fresh LiveData and attaches it to one MediatorLiveData. observeMayaOffers exposes that
 * mediator read-only, and postOffers feeds it each result.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers.MayaOffersResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel

class MayaOffersVM(application: Application) : AndroidViewModel(application) {
    private val repository = MayaOffersRepository(application)
    private val mayaOfferLiveData = MediatorLiveData<DataModel<MayaOffersResponse>>()


    fun getMayaOffers() {
        var userId = UsersSharedInfoHelper.getUserId(getApplication())
        // Each call adds another source to the same mediator. The mediator listens to its sources
        // only while it has an active observer.
        mayaOfferLiveData.addSource(repository.getMayaOffers(userId)) { resource -> postOffers(this, resource) }
    }

    fun observeMayaOffers(): LiveData<DataModel<MayaOffersResponse>> {
        return mayaOfferLiveData
    }

    companion object {
        // Entry point the shared ActivityObserverRouter calls.
        @JvmStatic
        fun postOffers(vm: MayaOffersVM, resource: DataModel<MayaOffersResponse>): Unit = with(vm) {
            // postValue accepts updates from any thread and delivers them to observers on the main
            // thread.
            mayaOfferLiveData.postValue(resource)
        }
    }
}
