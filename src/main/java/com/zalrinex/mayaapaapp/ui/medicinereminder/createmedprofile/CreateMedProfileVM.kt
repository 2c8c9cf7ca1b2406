/*
 * Holds the form state for creating or editing a medicine profile and connects the screen to the
 * repository. The text watchers and the gender listener write straight into medProfile as the user
 * types or picks. The date picker fills dob and age through dobPicked. Button clicks are forwarded
 * to the view set by setUserActionListener, which must be set before any button handler runs;
 * setFragmentManager must be called before pickDob. createMedProfile validates the profile and
 * feeds the repository's LiveData into a MediatorLiveData, and results are republished through
 * createMedProfileResult.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.CreateMedProfileResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners.CreateMedProfileView
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent
import com.zalrinex.mayaapaapp.view.MayaCalendar

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import pickers.PickerPositiveRouter

class CreateMedProfileVM(application: Application) : AndroidViewModel(application) {
    var medProfile = MedProfile()
    val repo = CreateMedProfileRepository(application)
    private val createMedProfileLiveData = MediatorLiveData<DataModel<CreateMedProfileResponse>>()
    private val intentClass = SingleLiveEvent<Class<*>>()
    /**
     * Because this is lateinit, pickDob throws if setFragmentManager was never called.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * When false, pickDob returns at once and the date picker never opens.
     */
    var isDobEditable = true

    var viewCreateMedProfile: CreateMedProfileView? = null

    fun setUserActionListener(createMedProfile: CreateMedProfileView) {
        viewCreateMedProfile = createMedProfile
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * The name is copied on every keystroke, so medProfile always reflects the current text.
     */
    fun nameTextWatcher(): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                medProfile.name = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    fun ageTextWatcher(): TextWatcher? {
        return object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            /**
             * Derives the date of birth from the typed age. An age of 30 gives a year equal to the
             * current year minus 30, with the current month and day. The parts are not
             * zero-padded. toInt throws on non-digit input, so the field must accept digits only.
             */
            override fun afterTextChanged(s: Editable) {
                if (s.toString() != "" && s.length > 0) {
                    val year = MayaCalendar.getCurrentYear() - s.toString().toInt()
                    val month = MayaCalendar.getCurrentMonth() + 1
                    val day = MayaCalendar.getCurrentDay()
                    val formatedDate = "$year-$month-$day"
                    medProfile.dob = formatedDate
                    medProfile.age = s.toString()
                } else {
                    val year = MayaCalendar.getCurrentYear() - 0
                    val month = MayaCalendar.getCurrentMonth() + 1
                    val day = MayaCalendar.getCurrentDay()
                    val formatedDate = "$year-$month-$day"
                    if (medProfile.dob == null)
                        medProfile.dob = formatedDate
                    medProfile.age = s.toString()
                }
            }
        }
    }

    val selectGenderListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The cast assumes the adapter holds String items; a null parent makes the cast fail.
            medProfile.gender = parent?.getItemAtPosition(position) as String
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * An invalid profile sends nothing and gives no feedback here. Each valid call adds the new
     * request's LiveData as another source of the mediator.
     */
    fun createMedProfile() {
        if (medProfile.isValid()) {
            createMedProfileLiveData.addSource(repo.createMedProfile(medProfile), ActivityObserverRouter(this))
        }
    }

    fun observeCreateMedProfile(): MediatorLiveData<DataModel<CreateMedProfileResponse>> {
        return createMedProfileLiveData
    }


    //***************************** Buttons actions *************************************
    fun onAddPhoto(v: View) {
        // The !! throws if setUserActionListener was not called first; the same holds for the two
        // handlers below.
        viewCreateMedProfile!!.onAddPhoto()
    }

    fun onButtonCancel(v: View) {
        viewCreateMedProfile!!.onButtonCancel()
    }

    fun onButtonSave(v: View) {
        viewCreateMedProfile!!.onButtonSave()
    }

    fun pickDob(view: View) {
        if (!isDobEditable)
            return


        // UTC matches the UTC milliseconds the picker uses. Going back 100 years sets the earliest
        // selectable date.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.add(Calendar.YEAR, -100)
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.Date_Picker_Theme)
        builder.setTitleText(view.context.getString(R.string.select_baby_birthday))
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

        val constraintsBuilder = CalendarConstraints.Builder()
        //set start <min> date of range limit
        constraintsBuilder.setStart(calendar.timeInMillis)
        //end <max> date of range limit
        constraintsBuilder.setEnd(MaterialDatePicker.todayInUtcMilliseconds())
        //open the picker at today
        constraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds())
        // setStart and setEnd only bound the months shown. These validators, combined with allOf,
        // disable any day before the 100-year bound or after today.
        val listValidators: MutableList<CalendarConstraints.DateValidator> = ArrayList()
        listValidators.add(DateValidatorPointForward.from(calendar.timeInMillis))
        listValidators.add(DateValidatorPointBackward.now())
        //Apply this limit
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(listValidators))
        builder.setCalendarConstraints(constraintsBuilder.build())
        val datePicker = builder.build()

        datePicker.addOnPositiveButtonClickListener(PickerPositiveRouter(this))
        datePicker.show(fragmentManager, "date_picker")
    }

    companion object {
        @JvmStatic
        fun dobPicked(vm: CreateMedProfileVM, selection: Long?) {
            val date = MayaCalendar.getFormattedDate(selection)
            vm.medProfile.dob = date
            vm.medProfile.age = CommonUtills.getAge(date).toString()
        }

        @JvmStatic
        fun createMedProfileResult(vm: CreateMedProfileVM, value: DataModel<CreateMedProfileResponse>) {
            vm.createMedProfileLiveData.postValue(value)
        }
    }
}
