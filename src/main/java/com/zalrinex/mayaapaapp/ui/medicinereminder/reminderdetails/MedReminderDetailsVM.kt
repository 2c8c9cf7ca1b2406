/*
 * Backs the medicine reminder details screen. It holds request bodies that text watchers and
 * plus/minus buttons fill in, sends them through MedReminderDetailsRepository, and exposes each
 * result as read-only LiveData. Each request method attaches the repository's LiveData to a
 * private MediatorLiveData along with a ReminderDetailsViewModelObserver, and the companion's post
 * methods also write into those mediators. Click handlers take a View so layouts can bind them,
 * and they only forward to the MedicineReminderDetailsView given to setClickListeners, so that
 * call must come before any click.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.click.ReminderDetailsViewModelObserver
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderRepository
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.RefillReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDosesResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddNotes
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddNotesResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.MedReminderDetailsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.MedicineReminderDetailsView

class MedReminderDetailsVM(application: Application) : AndroidViewModel(application) {

    /**
     * Set by setClickListeners. Because it is lateinit, any click handler that runs before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: MedicineReminderDetailsView

    private lateinit var fragmentManager: FragmentManager

    /**
     * The amount buttons read and write data.refillReminder. Since data is a var, replacing it
     * makes later presses edit the new object's quantity.
     */
    var data = ReminderDetailsData()

    /**
     * Request body for addDoses. doseTextwatcher stores the field's full text here after every
     * edit, so addDoses sends whatever was typed last.
     */
    var doses = AddDoses()

    val notes = AddNotes()

    val refillMedicine = RefillMedicineBody()

    val refillReminder = RefillReminder()

    /**
     * The mediators are private. The screen reaches them only through the observe methods, and the
     * companion's post methods are the shown way for outside code to write into them.
     */
    private val reminderDetailsLiveData: MediatorLiveData<DataModel<MedReminderDetailsResponse>?> =
        MediatorLiveData()

    private val addDosesLiveData: MediatorLiveData<DataModel<AddDosesResponse>?> =
        MediatorLiveData()

    private val addNotesLiveData: MediatorLiveData<DataModel<AddNotesResponse>?> =
        MediatorLiveData()

    private val refillMedicineLiveData: MediatorLiveData<DataModel<RefillMedicineResponse>?> =
        MediatorLiveData()

    private val createMedicineReminderLiveData: MediatorLiveData<DataModel<CreateReminderResponse>?> =
        MediatorLiveData()

    val repo = MedReminderDetailsRepository(application)

    val repoCreateReminder = CreateMedReminderRepository(application)

    /**
     * Read when getReminderDetailsData is called, so it must be set first. With the default, the
     * repository receives an empty string.
     */
    var medicineId = ""

    fun getReminderDetailsData(){
        // A mediator only observes its sources while it has an active observer itself.
        // observeReminderDetailsData must therefore be observed for this request's result to be
        // forwarded.
        reminderDetailsLiveData.addSource(
            repo.getReminderDetailsData(medicineId), ReminderDetailsViewModelObserver(this, 1))
    }

    fun observeReminderDetailsData(): LiveData<DataModel<MedReminderDetailsResponse>?> {
        return reminderDetailsLiveData
    }

    fun addDoses(){
        // Sends doses as it stands at call time, including the text doseTextwatcher last stored.
        addDosesLiveData.addSource(
                repo.addDose(doses), ReminderDetailsViewModelObserver(this, 2))
    }

    fun observeAddDose(): LiveData<DataModel<AddDosesResponse>?> {
        return addDosesLiveData
    }

    fun addNotes(){
        // Sends notes as it stands at call time, filled by whichever notesTextWatcher edited last.
        addNotesLiveData.addSource(
                repo.addNotes(notes), ReminderDetailsViewModelObserver(this, 0))
    }

    fun observeAddNotes(): LiveData<DataModel<AddNotesResponse>?> {
        return addNotesLiveData
    }

    fun refillMedicine(){
        refillMedicineLiveData.addSource(
                repo.refillMedicine(refillMedicine), ReminderDetailsViewModelObserver(this, 3))
    }

    fun observeRefillMedicine(): LiveData<DataModel<RefillMedicineResponse>?> {
        return refillMedicineLiveData
    }

    /**
     * Reads the doses property on each edit, so it writes into whichever AddDoses object doses
     * holds at that moment.
     */
    var doseTextwatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            doses.doses = s.toString()
        }
    }

    /**
     * Stores the raw text, unparsed, in refillMedicine.quantity, so an empty field stores an empty
     * string. This is separate from data.refillReminder, which the amount buttons change.
     */
    var refillMedicineTextwatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            refillMedicine.quantity = s.toString()
        }
    }

    fun existingAmountTextWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

            }
        }
    }

    fun onEditClicked(v: View){
        listener.onEditClicked()
    }

    fun onDeleteClicked(v: View){
        listener.onDeleteClicked()
    }

    fun onGoBackClicked(v: View){
        listener.onGoBackClicked()
    }

    fun onGoChangeImageClicked(v: View){
        listener.onChangeImageClicked()
    }

    fun onSetReminderClicked(v: View){
        listener.onSetReminderClicked()
    }

    fun onChangeReminderClicked(v: View){
        listener.onChangeReminderClicked()
    }

    fun onIncreaseMedicineAmount(v: View){
        // Falls back to the current indexAmount when the stored quantity is null or not an
        // integer. For example, quantity "5" becomes "6", while "abc" with indexAmount 2 becomes
        // "3".
        indexAmount = data.refillReminder.quantity?.toIntOrNull() ?: indexAmount
        indexAmount++
        data.refillReminder.quantity = indexAmount.toString()
    }


    /**
     * Builds a new watcher on every call. Each one writes to the same notes body, so the last edit
     * in any of them wins.
     */
    fun notesTextWatcher() : TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                notes.notes = editable.toString()
            }
        }
    }

    fun onDecreaseMedicineAmount(v: View){
        indexAmount = data.refillReminder.quantity?.toIntOrNull() ?: indexAmount
        // Floors at zero: quantity "1" writes "0" and "0" stays "0". A negative stored quantity
        // such as "-3" is written back unchanged, because the decrement only runs above zero.
        if (indexAmount > 0) indexAmount--
        data.refillReminder.quantity = indexAmount.toString()
    }

    /**
     * Starts at 0 and is taken from any quantity already held in data.refillReminder before each
     * change. For example, two increases from 0 write "2" and a decrease from 0 writes "0".
     */
    var indexAmount = 0

    fun onRefillClicked(v: View){
        listener.onRefillMedicineClicked()
    }

    fun onSaveDoseClick(v: View){
        listener.onSaveDoseClicked()
    }

    fun onAddDoseClicked(v: View){
        listener.onAddDoseClicked()
    }

    fun onAddNotesClick(v: View){
        listener.onAddNotesClick()
    }

    /**
     * Replaces any listener set earlier. Every click handler forwards to the listener current at
     * click time.
     */
    fun setClickListeners(listener: MedicineReminderDetailsView){
        this.listener = listener
    }

    fun setFragmentManager(fragmentManager: FragmentManager){
        this.fragmentManager = fragmentManager
    }

    private val createRefillReminderLiveData: MediatorLiveData<DataModel<RefillReminderResponse>?> =
        MediatorLiveData()


    companion object {
        @JvmStatic
        fun postAddNotes(vm: MedReminderDetailsVM, resource: DataModel<AddNotesResponse>) {
            vm.addNotesLiveData.postValue(resource)
        }

        @JvmStatic
        fun postReminderDetails(vm: MedReminderDetailsVM, resource: DataModel<MedReminderDetailsResponse>) {
            vm.reminderDetailsLiveData.postValue(resource)
        }

        @JvmStatic
        fun postAddDoses(vm: MedReminderDetailsVM, resource: DataModel<AddDosesResponse>) {
            vm.addDosesLiveData.postValue(resource)
        }

        @JvmStatic
        fun postRefillMedicine(vm: MedReminderDetailsVM, resource: DataModel<RefillMedicineResponse>) {
            vm.refillMedicineLiveData.postValue(resource)
        }
    }
}
