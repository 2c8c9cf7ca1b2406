/*
 * Keeps an editable copy of the signed-in user for a profile-update screen and sends it to the
 * repository when the user submits. The init block loads the stored user and decides whether email
 * and phone may be edited. It also marks the phone valid or invalid by parsing it with
 * libphonenumber. Text watchers, two date pickers and a single-choice gender dialog each write
 * straight into the same `user` object, so it holds the latest input until `onUpdateClicked` sends
 * it. The update result reaches observers as Loading, then Success or Error, and the host must set
 * `fragmentManager` before any date picker opens.
 */
package com.zalrinex.mayaapaapp.ui.update_profile

import android.app.Application
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.LoginResponse
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.ui.dialog.DatePickerBottomSheet
import com.zalrinex.mayaapaapp.view.MayaCalendar
import dagger.hilt.android.lifecycle.HiltViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class UpdateUserViewModel @Inject constructor(private val app: Application, private val userRepository: UserRepository) :
    AndroidViewModel(
        app
    ) {

    /**
     * Updates are posted from a coroutine, so `postValue` is used; observers see this only through
     * the read-only `getUpdateUserObserver`.
     */
    private val updateUserObserver = MediatorLiveData<DataResource<User>>()
    /**
     * Has no initializer; both branches of init assign it, with either the stored user or an empty
     * `User`.
     */
    var user: User

    /**
     * True only when the stored user had no email; stays false when no user is stored.
     */
    var isEmailEditable: Boolean = false
    var isPhoneEditable: Boolean = false
    /**
     * Both `onBirthDayClicked` and `onDobClicked` show their pickers through this manager.
     */
    var fragmentManager: FragmentManager? = null

    init {
        val user = UsersSharedInfoHelper.getUser(app)
        if (user != null) {
            Timber.d("birthday: ${user.birthday}")
            // A blank birthday also clears gender, so both fields start empty together.
            if (user.birthday.isNullOrEmpty()) {
                user.gender = ""
            }
            this.user = user

            isPhoneEditable = user.phone.isNullOrEmpty()
            isEmailEditable = user.email.isNullOrEmpty()
            try {
                val phoneNumberUtil = PhoneNumberUtil.createInstance(app)
                try {
                    val phoneNumber: Phonenumber.PhoneNumber =
                        phoneNumberUtil.parse("+" + user.phone, "")
                    val isValid = phoneNumberUtil.isValidNumber(phoneNumber)
                    // If parsing throws, `isPhoneValid` keeps whatever value the stored user
                    // already had.
                    user.isPhoneValid = isValid
                } catch (e: NumberParseException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {

            }
        } else {
            this.user = User()
        }
    }

    /**
     * Returned as `LiveData`, so callers can observe the stream but cannot post to it.
     */
    fun getUpdateUserObserver(): LiveData<DataResource<User>> {
        return updateUserObserver
    }

    fun emailTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Stored untrimmed after every edit, unlike the name.
                user.email = editable.toString()
            }
        }
    }

    fun nameTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Trimmed on every change, so leading and trailing spaces never reach the saved
                // name.
                user.fName = editable.toString().trim()
            }
        }
    }

    fun onBirthDayClicked(view: View) {
        // Stays 0 when the birthday is blank or does not parse in the "Mar 05, 1990" form.
        var initial = 0L
        val birthday = user.birthday?.trim()
        if (!birthday.isNullOrEmpty()) {
            // The English locale lets month abbreviations match the ones
            // `MayaCalendar.getFormattedDate` writes with "en".
            val df = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            try {
                val date = df.parse(birthday)
                if (date != null)
                    initial = date.time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val tag = DatePickerBottomSheet.tag
        val bottomSheet = DatePickerBottomSheet.newInstance(
            app.getString(R.string.login_birthday_hint),
            null,
            initial,
            Date().time
        )
        bottomSheet.show(fragmentManager!!, tag)
        // The callback gives a 1-based month, and Calendar months start at 0, so month 3 becomes
        // `Calendar.MONTH` 2 (March). The time of day is taken from the current clock.
        bottomSheet.onDateSelected = { day: Int, month: Int, year: Int ->
            Timber.d("Selected date $day $month $year")
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_MONTH] = day
            c[Calendar.MONTH] = month - 1
            c[Calendar.YEAR] = year
            val dateOfBirth =
                MayaCalendar.getFormattedDate(c.timeInMillis, "MMM dd, yyyy", "en")
            user.birthday = dateOfBirth
        }
    }

    fun onDobClicked(view: View) {
        // Without a fragment manager, the click does nothing.
        if (fragmentManager == null) {
            return
        }
        val builder =
            MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.Date_Picker_Theme)
        builder.setTitleText(view.context.getString(R.string.select_your_birthday))
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
        val calendar = Calendar.getInstance()
        // The cutoff is today minus 14 years, for example today's date in 2010 when today is in
        // 2024. It is both the last allowed day and the month the picker opens at.
        calendar.add(Calendar.YEAR, -14)
        constraintsBuilderRange.setEnd(calendar.timeInMillis)
        constraintsBuilderRange.setOpenAt(calendar.timeInMillis)
        var initialmilis = calendar.timeInMillis
        if (!user.birthday.isNullOrEmpty()) {
            try {
                // If the stored birthday cannot be read, the picker falls back to the 14-years-ago
                // cutoff.
                initialmilis = MayaCalendar.getUnixDate(user.birthday, "MMM dd, yyyy")
            } catch (ex: Throwable) {
                initialmilis = calendar.timeInMillis
                ex.printStackTrace()
            }
        }
        builder.setSelection(initialmilis)
        val listValidators =
            ArrayList<CalendarConstraints.DateValidator>()
        // Adds a validator that disables days after the cutoff, on top of `setEnd`, which only
        // limits the visible range.
        listValidators.add(
            DateValidatorPointBackward.before(
                calendar.timeInMillis
            )
        )
        val validators =
            CompositeDateValidator.allOf(listValidators)
        constraintsBuilderRange.setValidator(validators)

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker =
            builder.build()
        // The selection is the chosen day in milliseconds; it goes through the companion helper,
        // which formats and stores it.
        picker.addOnPositiveButtonClickListener { selection ->
            setBirthdayFromPicker(this, selection)
        }
        picker.show(fragmentManager!!, "date_picker")
    }

    fun onGenderClicked(view: View) {
        var gender = ""
        // The current gender comes from the field text. For other views it stays "", so `indexOf`
        // returns -1 and no item is preselected.
        if (view is AppCompatEditText) {
            val et = view
            gender = et.text.toString()
        }
        val genders = view.resources.getStringArray(R.array.genders)
        val genderList = listOf(*genders)
        val genderIndex = genderList.indexOf(gender)
        val builder = MaterialAlertDialogBuilder(
            view.context,
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
        // The choice is written to `user` as soon as it is tapped, so Cancel closes the dialog
        // without undoing it.
        builder.setSingleChoiceItems(genders, genderIndex) { dialogInterface: DialogInterface, i: Int ->
            user.gender = genders[i]
        }
        builder.setTitle(view.context.getString(R.string.select_gender))
        builder.setPositiveButton(
            R.string.ok
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun onUpdateClicked(view: View?) {
        Timber.tag(TAG).d("onUpdateClicked: %s", user.toString())
        // A null or malformed email such as "abc@" is sent as "" rather than rejected.
        if (user.email == null || !Patterns.EMAIL_ADDRESS.matcher(user.email).matches()) {
            user.email = ""
        }
        Timber.tag(TAG).d("onUpdateClicked: %s", Gson().toJson(user))
        viewModelScope.launch {
            // Loading is posted before the repository call. The coroutine runs in
            // `viewModelScope`, so it is cancelled when the ViewModel is cleared.
            updateUserObserver.postValue(DataResource.Loading())
            when (val updateUserResponse =
                userRepository.updateProfileInfo(user)) {
                is ApiResponse.Success -> {
                    // Only the nested `data` of the response is published; this method does not
                    // copy it back into `user`.
                    updateUserObserver.postValue(DataResource.Success(updateUserResponse.data.data))
                }
                is ApiResponse.Error -> {
                    updateUserObserver.postValue(DataResource.Error(updateUserResponse.error))
                }
            }
        }

    }

    fun setPhone(s: String?) {
        // Assigns `s` whenever it differs from the current phone ignoring case, including
        // replacing a phone with null.
        if (user.phone == null || !user.phone.equals(s, ignoreCase = true)) {
            user.phone = s
        }
    }

    /**
     * Overrides the validity worked out in init.
     */
    fun setPhoneValid(valid: Boolean) {
        user.isPhoneValid = valid
    }

    companion object {
        private const val TAG = "UpdateUserViewModel"

        // Entry points the shared routers call for the birthday picker and the gender dialog
        // (PickerPositiveRouter, DialogClickListener, DialogClickDispatcherAll).
        @JvmStatic
        fun setBirthdayFromPicker(viewModel: UpdateUserViewModel, selection: Long) {
            // Uses the same pattern and language as `onBirthDayClicked`, so birthdays from either
            // picker can be parsed again by both click handlers.
            val dateOfBirth = MayaCalendar.getFormattedDate(selection, "MMM dd, yyyy", "en")
            viewModel.user.birthday = dateOfBirth
        }

        @JvmStatic
        fun setGenderFromDialog(viewModel: UpdateUserViewModel, genders: Array<String>, dialog: DialogInterface, i: Int) {
            // `i` indexes `genders` directly, which matches the inline listener in
            // `onGenderClicked`.
            viewModel.user.gender = genders[i]
        }

        /**
         * Both dismiss helpers only close the dialog and leave `user` as it is.
         */
        @JvmStatic
        fun dismissGenderOk(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun dismissGenderCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
