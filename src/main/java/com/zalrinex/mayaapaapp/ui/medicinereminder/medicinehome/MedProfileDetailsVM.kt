/*
 * Holds one medicine profile in a MediatorLiveData that screens read as plain LiveData through
 * observeMedProfiles, while the static forwardMedProfile posts new profiles into it.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile

class MedProfileDetailsVM(application: Application) :AndroidViewModel(application){
    private lateinit var fragmentManager: FragmentManager
    private val medProfileData =  MediatorLiveData<Profile>()
    val medProfile = Profile()

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun observeMedProfiles(): LiveData<Profile> {
        return medProfileData
    }

    fun attachMedProfileObserver(){

        medProfileData.addSource(medProfileData) { resource -> if (resource !== medProfileData.value) medProfileData?.postValue(resource) }
    }

    companion object {
        @JvmStatic
        fun forwardMedProfile(vm: MedProfileDetailsVM, resource: Profile) {
            // Posting rather than setting lets callers off the main thread deliver a profile;
            // observers receive it on the main thread.
            vm.medProfileData?.postValue(resource)
        }
    }
}
