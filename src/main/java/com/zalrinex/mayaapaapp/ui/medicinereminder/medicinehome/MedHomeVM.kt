/*
 * Backs the medicine home screen by tracking a selected day as an offset from today, fetching that
 * day's medicine data and the user's ongoing pills, and requesting profile deletion through
 * MedHomeRepository. Each repository LiveData is attached as a source of a private
 * MediatorLiveData. Each source gets a MedHomeViewModelObserver built with this view model and its
 * own int. The screen reads results through the observe methods, and the static forward methods
 * post values into those same mediators. Click handlers reach the screen only through the
 * MedHomeView from setUserActionListener, so that must be set before any click arrives.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.observer.MedHomeViewModelObserver
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.DeleteMedProfileResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedHomeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills.OngoingPillsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.MedHomeView
import com.zalrinex.mayaapaapp.utils.CommonUtills
import java.util.Calendar

class MedHomeVM(application: Application) :AndroidViewModel(application) {
    val repo: MedHomeRepository
    var view:MedHomeView? = null
    private lateinit var fragmentManager: FragmentManager
    val context:Context;

    /**
     * Selected day as a yyyy-MM-dd string. It is rebuilt from dateIndex and is what getMedHomeData
     * sends to the repository.
     */
    var date: String? =CommonUtills.incrementDateByOne(0);
    var medProfile =Profile();
    var medicineUserId:String = ""
   private val medHomeLiveData = MediatorLiveData<DataModel<MedHomeResponse>>()
    /**
     * Repository LiveData currently attached to medHomeLiveData, kept so the next fetch can detach
     * it.
     */
    private var medHomeSource: LiveData<*>? = null
    private var onGoingPillsSource: LiveData<*>? = null
    private val deleteProfileLiveData = MediatorLiveData<DataModel<DeleteMedProfileResponse>>()
    private val onGoingPillsLiveData = MediatorLiveData<DataModel<OngoingPillsResponse>>()
    val today: Calendar = Calendar.getInstance()
    /**
     * Offset used to build date. The next and previous handlers move it by one, so it can go
     * negative.
     */
    var dateIndex = 0
    /**
     * Fixed when the view model is created, so the past, today and upcoming split below is
     * measured against that day.
     */
    val todayInMillis = CommonUtills.timeInMillis(CommonUtills.incrementDateByOne(0),"yyyy-MM-dd")


    init {
        this.context = application
        repo = MedHomeRepository(application)
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setUserActionListener(view: MedHomeView){
        this.view = view
    }

    fun onGoack(view:View){
        this.view!!.onGoBack()
    }
    fun onAddMedicine(view: View){
        this.view!!.onAddMedicine()
    }


    fun getMedHomeData(){

        // Header text for the selected day, reformatted from yyyy-MM-dd to dd MMM yyyy; date must
        // be non-null here or the call throws.
        medProfile.formattedDate = CommonUtills.getFormattedDate(date!!, "yyyy-MM-dd", "dd MMM yyyy")
        // Detaching the previous request first means only the newest request can feed
        // medHomeLiveData, since a MediatorLiveData keeps delivering from every source still
        // attached.
        medHomeSource?.let { medHomeLiveData.removeSource(it) }
        val source = repo.getMedHomeData(medicineUserId, date!!)
        medHomeSource = source
        medHomeLiveData.addSource(source, MedHomeViewModelObserver(this, 0))
    }
    fun getOnGoingPills(){
        onGoingPillsSource?.let { onGoingPillsLiveData.removeSource(it) }
        // Unlike the day data, this request is keyed by the user id from shared info rather than
        // medicineUserId.
        val source = repo.getOnGoingPills(UsersSharedInfoHelper.getUserId(getApplication()))
        onGoingPillsSource = source
        onGoingPillsLiveData.addSource(source, MedHomeViewModelObserver(this, 2))
    }


    fun deleteMedicineProfile(){

        deleteProfileLiveData.addSource(repo.deleteMedicineProfile(medicineUserId), MedHomeViewModelObserver(this, 1))
    }
    /** View listener Callbacks Start**/

   fun onNextDate(view:View){
       // Only moves the selected day and picks the heading and empty-state strings; reloading data
       // for the new day needs a separate getMedHomeData call. Example: from dateIndex 0, one tap
       // gives 1, a date later than todayInMillis, so the upcoming strings are sent.
       dateIndex++;
       date =CommonUtills.incrementDateByOne(dateIndex);
       val incomingDateMillis = CommonUtills.timeInMillis(date!!,"yyyy-MM-dd")
       if(incomingDateMillis > todayInMillis){
           this.view!!.onNextDate(R.string.medicine_reminder_upcoming_medicine,R.string.medicine_reminder_medhome_empty_message);
       }else if(CommonUtills.timeInMillis(date!!,"yyyy-MM-dd") < todayInMillis){
           this.view!!.onNextDate(R.string.medicine_reminder_past_medicine,R.string.medicine_reminder_medhome_past_empty_message);
       }else{
           this.view!!.onNextDate(R.string.medicine_reminder_today_medicine,R.string.medicine_reminder_medhome_today_empty_message);
       }


   }
    fun onPreviousDay(view:View){
        // Mirror of onNextDate: from dateIndex 0, one tap gives -1, which is earlier than
        // todayInMillis and selects the past strings; coming back to 0 matches todayInMillis and
        // selects the today strings.
        dateIndex--;
        date =CommonUtills.incrementDateByOne(dateIndex);
        val incomingDateMillis = CommonUtills.timeInMillis(date!!,"yyyy-MM-dd")
        if(incomingDateMillis > todayInMillis){
           this.view!!.onPreviousDate(R.string.medicine_reminder_upcoming_medicine,R.string.medicine_reminder_medhome_empty_message);
       }else if(CommonUtills.timeInMillis(date!!,"yyyy-MM-dd") < todayInMillis){
           this.view!!.onPreviousDate(R.string.medicine_reminder_past_medicine,R.string.medicine_reminder_medhome_past_empty_message);
       }else{
           this.view!!.onPreviousDate(R.string.medicine_reminder_today_medicine,R.string.medicine_reminder_medhome_today_empty_message);
       }
    }
    fun onProfileClick(view:View){
        this.view!!.onProfileClick()
    }
    fun onHistoryClicked(view:View){
        this.view!!.onHistory();
    }

    /** View listener Callbacks End**/
    fun observeMedHomeData(): MediatorLiveData<DataModel<MedHomeResponse>> {
        return medHomeLiveData
    }
    fun observeDeleteMedicineProfile(): MediatorLiveData<DataModel<DeleteMedProfileResponse>> {
        return deleteProfileLiveData
    }
    fun observeGetOnGoingPills(): MediatorLiveData<DataModel<OngoingPillsResponse>> {
        return onGoingPillsLiveData
    }

    companion object {
        @JvmStatic
        fun forwardMedHomeData(vm: MedHomeVM, value: DataModel<MedHomeResponse>) {
            // postValue may be called from any thread. The value reaches observers on the main
            // thread, and when several posts land before dispatch only the last one is delivered.
            vm.medHomeLiveData.postValue(value)
        }

        @JvmStatic
        fun forwardDeleteProfile(vm: MedHomeVM, value: DataModel<DeleteMedProfileResponse>) {
            vm.deleteProfileLiveData.postValue(value)
        }

        @JvmStatic
        fun forwardOnGoingPills(vm: MedHomeVM, value: DataModel<OngoingPillsResponse>) {
            vm.onGoingPillsLiveData.postValue(value)
        }
    }
}
