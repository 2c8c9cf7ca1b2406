/*
 * Links the take-medicine request to its screen. takeMedicine sends takeMedicineBody through
 * ReminderRepository and attaches the returned LiveData to a private MediatorLiveData, which the
 * UI reads through observeTakeMedicine. Only the static onTakeMedicineResult writes results into
 * that mediator. The view's set-reminder click goes to the listener registered by
 * setClickListeners.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderalarm

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.MedicineReminderDetailsView

class ReminderVM(application: Application): AndroidViewModel(application) {
    private val reminderDetailsLiveData = MediatorLiveData<DataModel<TakeMedicineResponse>>()
    val repo = ReminderRepository(application)
    var medicineUserId = ""
    var takeMedicineBody: TakeMedicineBody = TakeMedicineBody()
    private var fragmentManager: FragmentManager? = null
    /**
     * setClickListeners must set this before onSetReminderClicked runs, or reading this lateinit
     * property throws.
     */
    private lateinit var listener: MedicineReminderDetailsView


    fun observeTakeMedicine(): LiveData<DataModel<TakeMedicineResponse>>{
        return reminderDetailsLiveData
    }

    fun onSetReminderClicked(v: View){
        listener.onSetReminderClicked()
    }

    fun setClickListeners(listener: MedicineReminderDetailsView){
        this.listener = listener
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun takeMedicine(){
        // Each call adds the LiveData returned by the repository as a new source, observed by an
        // ActivityObserverRouter that holds this view model.
        reminderDetailsLiveData.addSource(repo.takeMedicine(takeMedicineBody), ActivityObserverRouter(this))
    }


    companion object {
        @JvmStatic
        fun onTakeMedicineResult(vm: ReminderVM, value: DataModel<TakeMedicineResponse>) {
            vm.reminderDetailsLiveData.postValue(value)
        }
    }
}
