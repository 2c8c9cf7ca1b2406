/*
 * Holds the form state for creating, editing and deleting a medicine reminder and for sending a
 * refill request. Text watchers, spinner listeners and button handlers write user input into two
 * mutable models, reminder and refill. The save, delete, type-lookup and refill calls each pass a
 * model to the repository and attach the returned source to a MediatorLiveData that the screen
 * observes. Static companion functions post results into those LiveData and apply the picked date
 * or duration mode to a given instance. setFragmentManager and setClickListeners must run before
 * the date picker or the cancel and set-reminder buttons are used.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.mayaDialog.CheckedChangeDispatcher
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.editmedicinereminder.EditReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeItem
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateRefillReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.MedicineReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.RefillReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.CreateMedicineReminderView
import com.zalrinex.mayaapaapp.view.MayaCalendar
import pickers.PickerPositiveRouter
import app.observer.ReminderViewModelObserver

class CreateMedReminderVM(application: Application) : AndroidViewModel(application) {

    val repo = CreateMedReminderRepository(application)
    private val createMedicineReminderLiveData =
        MediatorLiveData<DataModel<CreateReminderResponse>>()
    /**
     * Create and delete results share createMedicineReminderLiveData, so anyone observing either
     * one sees both kinds of result.
     */
    private val getMedicineTypeLiveData = MediatorLiveData<DataModel<MedicineTypeResponse>>()
    private val editMedicineReminderLiveData = MediatorLiveData<DataModel<EditReminderResponse>>()
    private val createRefillReminderLiveData =
        MediatorLiveData<DataModel<RefillReminderResponse>>()
    private lateinit var fragmentManager: FragmentManager
    var listener: CreateMedicineReminderView? = null
    var reminder = MedicineReminder()
    var refill = CreateRefillReminder()
    var isEdit: Boolean = false
    /**
     * indexNod and indexAmount are integer copies of the reminder's string counters. The stepper
     * buttons change the copy and then write it back as a string.
     */
    var indexNod = reminder.durationNod.toInt()
    var indexAmount = reminder.existingAmount.toInt()

    fun createMedicineReminder() {
        // A strength value without a unit, or a unit without a value, is rejected with a toast
        // before any other check. When both are empty the reminder goes straight on to isValid.
        if (reminder.strengthValue != "" && reminder.strengthUnit.equals("", ignoreCase = true)) {

            ContentToastHelper.showMayaErrorToast(getApplication(), "Please select strength unit ")
            return
        }
        if (reminder.strengthValue == "" && !reminder.strengthUnit.equals("", ignoreCase = true)) {
            ContentToastHelper.showMayaErrorToast(getApplication(), "Please provide pill strength ")
            return
        }

        if (!reminder.isValid()) return
        val source = repo.createMedicineReminder(reminder)
        // Each call attaches one more source, and earlier sources are not removed here, so
        // repeated saves leave several sources feeding the same LiveData.
        createMedicineReminderLiveData.addSource(
            source,
            ReminderViewModelObserver(this, 1)
        )
    }

    fun createRefillReminder() {
        // Sends the refill model as it stands, with no checks. Its quantity is filled only by
        // existingAmountTextWatcher.
        val source = repo.createRefillReminder(refill)
        createRefillReminderLiveData.addSource(
            source,
            ReminderViewModelObserver(this, 0)
        )
    }

    fun deleteMedicineReminder() {
        val source = repo.deleteMedicineReminder(reminder)
        createMedicineReminderLiveData.addSource(
            source,
            ReminderViewModelObserver(this, 2)
        )
    }

    fun durationCheckedChanged(): RadioGroup.OnCheckedChangeListener? = CheckedChangeDispatcher(this)

    fun durationNodTextWatcher(): TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // setTotalMedicineAmount is called after the assignment, so it runs with the
            // just-typed duration already stored.
            reminder.duration = s.toString()
            reminder.setTotalMedicineAmount()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    fun editMedicineReminder() {
        val source = repo.editMedicineReminder(reminder)
        editMedicineReminderLiveData.addSource(
            source,
            ReminderViewModelObserver(this, 4)
        )
    }

    fun existingAmountTextWatcher(): TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Writes to the refill model, not to reminder.existingAmount, which the stepper
            // buttons change instead.
            refill.quantity = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    fun getMedicineType() {
        val source = repo.getMedicineType()
        getMedicineTypeLiveData.addSource(
            source,
            ReminderViewModelObserver(this, 3)
        )
    }

    fun nameTextWatcher(): TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            reminder.medicineName = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    fun observeCreateMedicineReminder(): MediatorLiveData<DataModel<CreateReminderResponse>> =
        createMedicineReminderLiveData

    fun observeCreateRefillReminder(): MediatorLiveData<DataModel<RefillReminderResponse>> =
        createRefillReminderLiveData

    /**
     * Returns the same object as observeCreateMedicineReminder.
     */
    fun observeDeleteMedicineReminder(): MediatorLiveData<DataModel<CreateReminderResponse>> =
        createMedicineReminderLiveData

    fun observeEditMedicineReminder(): MediatorLiveData<DataModel<EditReminderResponse>> =
        editMedicineReminderLiveData

    fun observeMedicineType(): MediatorLiveData<DataModel<MedicineTypeResponse>> =
        getMedicineTypeLiveData

    fun onButtonCancel(v: View) {
        // Throws if setClickListeners was never called, because listener is force-unwrapped.
        listener!!.onButtonCancel()
    }

    fun onButtonSave(v: View) {
        // userId is set before the branch, so both the create and the edit request carry it.
        reminder.userId = UsersSharedInfoHelper.getUserId(getApplication())
        // A null medicineId means the reminder is new and goes to create. Any other id goes to
        // edit.
        if (reminder.medicineId == null) createMedicineReminder()
        else editMedicineReminder()
    }

    fun onDecreaseMedicineAmount(v: View) {
        // The amount never goes below 0. For example, at 0 a tap leaves both the index and the
        // string unchanged.
        if (indexAmount > 0) {
            indexAmount--
            reminder.existingAmount = indexAmount.toString()
        }
    }

    fun onDecreaseNod(v: View) {
        // The day count never goes below 1 by this button. After the continuous mode sets indexNod
        // to 0, this button does nothing until the count is raised.
        if (indexNod > 1) {
            indexNod--
            reminder.durationNod = indexNod.toString()
        }
    }

    fun onIncreaseMedicineAmount(v: View) {
        // In continuous mode the amount has no upper bound. Otherwise it stops at
        // totalMedicineAmount; for example, with a total of "10" and indexAmount at 10, a tap
        // changes nothing.
        if (reminder.isDurationContinue) {
            indexAmount++
            reminder.existingAmount = indexAmount.toString()
        } else {
            if (indexAmount < reminder.totalMedicineAmount.toInt()) {
                indexAmount++
                reminder.existingAmount = indexAmount.toString()
            }
        }
    }

    fun onIncreaseNod(v: View) {
        // There is no upper limit on the day count here.
        indexNod++
        reminder.durationNod = indexNod.toString()
    }

    fun onPickDateClicked(view: View) {
        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
        materialDatePicker.setTheme(R.style.Date_Picker_Theme)
        materialDatePicker.setTitleText("Select a date")
        // The picker opens on today, given as UTC milliseconds.
        materialDatePicker.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        materialDatePicker.build().apply {
            // show uses the lateinit fragmentManager, which throws if setFragmentManager has not
            // run.
            addOnPositiveButtonClickListener(PickerPositiveRouter(this@CreateMedReminderVM))
        }.show(fragmentManager, "date_picker")
    }

    fun onSetReminderClicked(v: View) {
        listener!!.onSetReminderClicked()
    }

    fun onTakeMedicinePhoto(v: View) {}

    fun reasonTextWatcher(): TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            reminder.reason = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    fun setClickListeners(listener: CreateMedicineReminderView) {
        this.listener = listener
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun strengthTextWatcher(): TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            reminder.strengthValue = s.toString()
            // The display strength joins the value and the unit with a space. For example, "500"
            // and "mg" give "500 mg", and an empty unit gives "500 " with a trailing space.
            reminder.strength = "${reminder.strengthValue} ${reminder.strengthUnit}"
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    val strengthUnitListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val type = parent?.getItemAtPosition(position) as String
            // Position 0 counts as no unit chosen. It clears strengthUnit, which the save checks
            // then treat as missing.
            if (position != 0) {
                reminder.strengthUnit = parent?.getItemAtPosition(position) as String
                reminder.strength = "${reminder.strengthValue} ${reminder.strengthUnit}"
            } else {
                reminder.strengthUnit = ""
                reminder.strength = "${reminder.strengthValue} ${reminder.strengthUnit}"
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

    }

    val medicineTypeListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val type = parent?.getItemAtPosition(position) as MedicineTypeItem
            // Stores the selected item's id as a string, so the spinner's items must be
            // MedicineTypeItem or the cast throws.
            reminder.medicineTypeId = type.id.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

    }

    val frequencyListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

        override fun onNothingSelected(parent: AdapterView<*>?) {}

    }

    val instructionListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Stores the list position rather than the item text. For example, the third entry
            // becomes "2".
            reminder.instruction = position.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

    }

    companion object {
        @JvmStatic
        fun postEditReminder(
            vm: CreateMedReminderVM,
            model: DataModel<EditReminderResponse>
        ) {
            // postValue can be called from any thread. If several posts arrive before the main
            // thread handles them, observers receive only the last one.
            vm.editMedicineReminderLiveData.postValue(model)
        }

        @JvmStatic
        fun postRefillReminder(
            vm: CreateMedReminderVM,
            model: DataModel<RefillReminderResponse>
        ) {
            vm.createRefillReminderLiveData.postValue(model)
        }

        @JvmStatic
        fun applyPickedDate(vm: CreateMedReminderVM, selection: Long?) {
            // Formats the selection through MayaCalendar and stores the result as the reminder's
            // start date.
            val date = MayaCalendar.getFormattedDate(selection)
            vm.reminder.startDate = date
        }

        @JvmStatic
        fun applyDurationChecked(
            vm: CreateMedReminderVM,
            group: RadioGroup?,
            checkedId: Int
        ) {
            // Ids other than the two duration buttons leave the reminder untouched.
            when (checkedId) {
                R.id.rbDurationContinue -> {
                    vm.reminder.isDurationContinue = true
                    // Continuous mode marks the duration as "-1" and sets the day count to 0. It
                    // also resets the existing amount, which then has no cap in
                    // onIncreaseMedicineAmount.
                    vm.reminder.duration = "-1"
                    vm.reminder.durationNod = "0"
                    vm.indexNod = 0
                    vm.indexAmount = 0
                    vm.reminder.existingAmount = "0"
                }
                R.id.rbDurationNod -> {
                    vm.reminder.isDurationContinue = false
                    // Fixed-days mode starts at one day, which is the lowest value that
                    // onDecreaseNod allows. The amount is reset to 0 because its cap now depends
                    // on totalMedicineAmount.
                    vm.reminder.duration = "1"
                    vm.reminder.durationNod = "1"
                    vm.indexNod = 1
                    vm.indexAmount = 0
                    vm.reminder.existingAmount = "0"
                }
            }
        }

        @JvmStatic
        fun postDeleteReminder(vm: CreateMedReminderVM, model: DataModel<CreateReminderResponse>) {
            // Posts to the same LiveData as postCreateReminder, so delete and create results share
            // one stream.
            vm.createMedicineReminderLiveData.postValue(model)
        }

        @JvmStatic
        fun postCreateReminder(vm: CreateMedReminderVM, model: DataModel<CreateReminderResponse>) {
            vm.createMedicineReminderLiveData.postValue(model)
        }

        @JvmStatic
        fun postMedicineType(vm: CreateMedReminderVM, model: DataModel<MedicineTypeResponse>) {
            vm.getMedicineTypeLiveData.postValue(model)
        }

    }
}
