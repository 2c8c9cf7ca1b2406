/*
 * Holds the medicine history state between the screen and MedicineHistoryRepository. Each
 * getMedicineHistory call asks the repository for a fresh LiveData and adds it as a source of one
 * MediatorLiveData, which the activity observes through observeGetMedicineHistory.
 * postMedicineHistory writes a result into that mediator. medicineUserId must be set before
 * fetching, because it is passed to the request unchanged.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory.MedicineHistoryResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.MedicineReminderDetailsView

class MedicineHistoryVM(application: Application) : AndroidViewModel(application) {

    private val reminderDetailsLiveData = MediatorLiveData<DataModel<MedicineHistoryResponse>>()
    val repo = MedicineHistoryRepository(application)
    private lateinit var listener: MedicineReminderDetailsView
    private var fragmentManager: FragmentManager? = null
    /**
     * Starts empty; the screen assigns the profile id before its first fetch.
     */
    var medicineUserId: String = ""

    fun getMedicineHistory() {
        val liveData: LiveData<DataModel<MedicineHistoryResponse>> = repo.getMedicineHistory(medicineUserId)
        reminderDetailsLiveData.addSource(liveData, ActivityObserverRouter(this))
    }

    fun observeGetMedicineHistory(): LiveData<DataModel<MedicineHistoryResponse>> {
        return reminderDetailsLiveData
    }

    fun onSetReminderClicked(view:View) {
        listener.onSetReminderClicked()
    }

    fun setClickListeners(listener:MedicineReminderDetailsView){
        this.listener = listener
    }

    fun setFragmentManager(fragmentManager: FragmentManager){
        this.fragmentManager = fragmentManager
    }

    companion object {
        @JvmStatic
        fun postMedicineHistory(vm: MedicineHistoryVM, resource: DataModel<MedicineHistoryResponse>) {
            // postValue accepts results from any thread and delivers them to observers on the main
            // thread.
            vm.reminderDetailsLiveData.postValue(resource)
        }
    }
}
