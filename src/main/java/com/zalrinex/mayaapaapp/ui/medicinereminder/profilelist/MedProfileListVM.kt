/*
 * Keeps the current user's medicine-profile list as a Resource stream for the screen. Each fetch
 * gets a fresh LiveData from the repository and makes it the only source of one long-lived
 * MediatorLiveData. Because of this, the object returned by observeMedProfiles stays the same
 * across refetches.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.network.Resource
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist.MedProfileListResponse

class MedProfileListVM(application: Application) :AndroidViewModel(application) {
    val medProfile = MedProfile()
    private val repo = Repository(application)
    private lateinit var fragmentManager: FragmentManager
    private val medProfileData = MediatorLiveData<Resource<MedProfileListResponse>>()
    private var medProfileSource: LiveData<*>? = null

    /**
     * Each call adds a new source from the repository, replacing the earlier one.
     */
    fun getMedProfiles(){
        // Dropping the earlier source first stops an older, slower request from delivering its
        // result after a newer one.
        medProfileSource?.let { medProfileData.removeSource(it) }
        // The user id is read again on every call.
        val source = repo.getMedProfiles(UsersSharedInfoHelper.getUserId(getApplication()))
        medProfileSource = source
        medProfileData.addSource(source, ActivityObserverRouter(this))
    }
    fun observeMedProfiles(): LiveData<Resource<MedProfileListResponse>> {
        return medProfileData
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }


    companion object {
        @JvmStatic
        fun onMedProfilesResource(vm: MedProfileListVM, response: Resource<MedProfileListResponse>) {
           // Because this uses postValue, it may be called from any thread, and observers receive
           // the value on the main thread.
           vm.medProfileData.postValue(response)
        }
    }
}
