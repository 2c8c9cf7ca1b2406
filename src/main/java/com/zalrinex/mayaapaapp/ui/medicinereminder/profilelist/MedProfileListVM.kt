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

    /**
     * Each call adds a new source from the repository, so repeated calls stack up sources instead
     * of replacing the earlier one.
     */
    fun getMedProfiles(){
        medProfileData.addSource(repo.getMedProfiles(UsersSharedInfoHelper.getUserId(getApplication())), ActivityObserverRouter(this))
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
           if (response.data != null)
           vm.medProfileData.postValue(response)
        }
    }
}
