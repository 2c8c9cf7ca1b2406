/*
 * Collects a patient's contact details (phone, names, birth date, gender, appointment date,
 * attachments and, for sample collection, a home address) and moves on to checkout once the shared
 * view model accepts them. onViewCreated copies the chosen method, ElteTra data, location, tests
 * and saved attachments out of the activity-scoped view model, then builds the views and wires the
 * listeners. Each input writes straight back into that view model as it changes, so the data
 * survives when the view is rebuilt. Confirm asks the view model to validate. Its result comes
 * back through onContactInfoResult, which either navigates or shows the error and focuses the
 * field it names.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.contact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.DiagnosticLocation
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraContactBinding
import com.zalrinex.mayaapaapp.enums.DateValidation
import com.zalrinex.mayaapaapp.ui.FilePickerBottomSheet
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.ui.eltetra.OffDayValidator
import com.zalrinex.mayaapaapp.utils.formatDate
import com.zalrinex.mayaapaapp.utils.getRealPathFromURI
import com.zalrinex.mayaapaapp.utils.hideKeyboard
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.timeStampFromDate
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class ElteTraContactFragment : Hilt_ElteTraContactFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentElteTraContactBinding? = null
    /**
     * Throws if read outside the view's lifetime. Callbacks that touch views, such as date-picker
     * results, depend on the view still existing.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so form state is shared with the other ElteTra screens and outlives
     * this fragment's view.
     */
    private val viewModel by activityViewModels<ElteTraDiagnosticViewModel>()

    /**
     * Overwritten from the view model in initView and passed to formatDate, so displayed dates
     * follow the user's language.
     */
    private var language = "en"

    /**
     * Read from methodSelectionObserve in onViewCreated, and 0 when that is null. Only the value 1
     * changes behaviour here: it shows the sample-collection fields and adds the city, area and
     * address checks.
     */
    private var method : Int = 0
    /**
     * Empty until an appointment date is picked. The value it holds is the one sent to
     * appointmentDateAPI.
     */
    private var appointmentDate = ""
    /**
     * Source of the day-off names used by the appointment date picker. When it is null, no
     * weekdays are passed on as off days.
     */
    private var elteTraData: ElteTraData? = null
    private lateinit var dataAdapter: AttachmentPreviewAdapter
    /**
     * Local mirror of viewModel.attachmentImageList. It is refilled from the view model on each
     * onViewCreated and pushed back after every pick or adapter change.
     */
    private val attachmentFilePaths = ArrayList<String>()
    private var selectedTestList: List<TestData> = listOf()
    private var location: DiagnosticLocation? = null

    private fun initClickListener() {
        binding.apply {
            // The picker is registered with phoneET in initView first, so isValidFullNumber
            // reflects what was typed here.
            phoneET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // An empty string is stored while the number is invalid, so the view model
                    // never keeps an earlier valid number after the field is edited into an
                    // invalid one.
                    if (binding.countryCodePicker.isValidFullNumber) {
                        phoneNumber = binding.countryCodePicker.fullNumberWithPlus
                        this@ElteTraContactFragment.viewModel.contactNumber.set(phoneNumber)
                    } else {
                        this@ElteTraContactFragment.viewModel.contactNumber.set("")
                    }
                }
            })
            // Each control gets its own ContactClickListener with a distinct index. The listener
            // reaches the handlers through the companion's entry points.
            birthdayTV.setOnClickListener(ContactClickListener(this@ElteTraContactFragment, 0))
            appointmentDateTV.setOnClickListener(ContactClickListener(this@ElteTraContactFragment, 1))
            // The lambda is typed (RadioGroup, Int) -> Unit and converts to the group's
            // checked-change listener.
            genderGroup.setOnCheckedChangeListener(onGenderChecked)
            attachmentLayout.setOnClickListener(ContactClickListener(this@ElteTraContactFragment, 2))
            confirmBtn.setOnClickListener(ContactClickListener(this@ElteTraContactFragment, 3))
        }
    }

    private fun goToCheckout() {
        val action = R.id.nav_elteTraContact_elteTraCheckout
        findNavController().navigate(action)
    }

    /**
     * Must run after method and attachmentFilePaths are set in onViewCreated, because the layout
     * visibility and the adapter's first items depend on them.
     */
    private fun initView() {
        language = viewModel.userLanguage
        // method 1 is sample collection
        if (method == 1){
            binding.sampleCollectionLayout.visibility = View.VISIBLE
        }
        binding.apply {
            countryCodePicker.apply {
                // Links the picker to the phone field so it can build and check the full
                // international number.
                registerCarrierNumberEditText(phoneET)
                setHintExampleNumberEnabled(true)
                // Starts with the "bd" name code selected. The user can still change the country.
                setCountryForNameCode("bd")
            }
            dataAdapter = AttachmentPreviewAdapter(
                lister = { filePaths ->
                    attachmentFilePaths.clear()
                    attachmentFilePaths.addAll(filePaths)
                    this@ElteTraContactFragment.viewModel.attachmentImageList.value = attachmentFilePaths.toList()
                    binding.recyclerView.isVisible = filePaths.isNotEmpty()
                }
            )
            // Shows attachments restored from the view model when the view is recreated.
            dataAdapter.addItems(attachmentFilePaths)
            recyclerView.adapter = dataAdapter
            recyclerView.isVisible = attachmentFilePaths.isNotEmpty()
        }
    }

    // BIRTHDAY
    private val onBirthdayClick: (View) -> Unit = {
        hideLoading()
        val title = getString(R.string.poc_lab_contact_birthday_hint)
        datePicker(title, DateValidation.ValidBeforeToday, onDatePicked = { selection ->
            val date = timeStampFromDate(selection, "yyyy-MM-dd")
            val text = formatDate(date, outputFormat = "dd-MM-yyyy", language = language)
            binding.birthdayTV.text = text
            birthdayDate = date
            viewModel.dateOfBirth.set(text)
            viewModel.dateOfBirthAPI.set(birthdayDate)
        })
    }

    // APPOINTMENT DATE
    private val onAppointmentDateClick: (View) -> Unit = {
        hideLoading()
        val title = getString(R.string.poc_lab_contact_appointment_date)
        datePicker(title, DateValidation.ValidFromToday, onDatePicked = { selection ->
            val date = timeStampFromDate(selection)
            val text = formatDate(date, outputFormat = "dd-MM-yyyy", language = language)
            binding.appointmentDateTV.text = text
            appointmentDate = date
            viewModel.appointmentDate.set(text)
            viewModel.appointmentDateAPI.set(appointmentDate)
        })
    }

    // ATTACHMENT
    private val onAttachmentClick: (View) -> Unit = {
        hideLoading()
        pickAttachment()
    }

    private val onConfirmClick: (View) -> Unit = {
        validateAndNextPage()
    }

    /**
     * Only images are offered. The callback receives the chosen URIs and a type code.
     */
    private fun pickAttachment() {
        FilePickerBottomSheet.buildPicker("image/*") { selectedUris, type ->
            Timber.tag("labContactDebug").d("image $selectedUris")
            val filePaths = ArrayList<String>()
            // type 2 delivers several images whose real paths are resolved
            if (type == 2) {
                selectedUris.forEach { uri ->
                    val path = getRealPathFromURI(requireContext(), uri)
                    path?.let { filePaths.add(it) }
                }
            } else {
                // Otherwise only the first URI is used, and its raw path is taken without
                // resolving it. A null path is added as an empty string.
                val uri = selectedUris.first().path
                filePaths.add(uri ?: "")
            }
            // New paths are appended to the existing ones. Picking the same file twice gives one
            // entry in the deduplicated list, which is the one shown and published.
            attachmentFilePaths.addAll(filePaths)
            val distinctFilePath = attachmentFilePaths.distinct()
            dataAdapter.addItems(distinctFilePath)
            binding.recyclerView.isVisible = distinctFilePath.isNotEmpty()
            Timber.tag("labContactDebug").d("image $distinctFilePath")
            viewModel.attachmentImageList.value = distinctFilePath
        }.show(childFragmentManager, "file_picker")
    }

    // GENDER
    private val onGenderChecked : (RadioGroup, Int) -> Unit = { group, checkId ->
        when(checkId){
            R.id.genderFemale -> {
                gender = "female"
                viewModel.gender.set(gender)
            }
            R.id.genderMale -> {
                gender = "male"
                viewModel.gender.set(gender)
            }
            R.id.genderOther -> {
                gender = "other"
                viewModel.gender.set(gender)
            }
        }
    }

    // FORM VALIDATION
    private var phoneNumber = ""
    private var firstName = ""
    private var lastName = ""
    private var birthdayDate = ""
    private var gender = ""
    private var address = ""

    /**
     * Validation happens in the view model and not in validation(). The LiveData it returns is
     * observed with the view's lifecycle, so results stop arriving once the view is destroyed.
     */
    private fun validateAndNextPage() {
        viewModel.validateContact().observe(viewLifecycleOwner) { result -> onContactInfoResult(this, result) }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: it shows a toast, focuses the
     * field where there is one, and returns false. Phone, first name and last name are also stored
     * into the fields on the way.
     */
    private fun validation(): Boolean {
        // Phone Number
        if (!binding.countryCodePicker.isValidFullNumber) {
            val errorMsg = getString(R.string.poc_lab_contact_validation_phone)
            toast(errorMsg)
            binding.phoneET.requestFocus()
            return false
        } else phoneNumber = binding.countryCodePicker.fullNumberWithPlus

        //First Name
        firstName = binding.firstNameET.text.toString()
        if (firstName.isEmpty()) {
            val errorMsg = getString(R.string.poc_lab_contact_validation_first_name)
            toast(errorMsg)
            binding.firstNameET.requestFocus()
            return false
        }

        // Last Name
        lastName = binding.lastNameET.text.toString()
        if (lastName.isEmpty()) {
            val errorMsg = getString(R.string.poc_lab_contact_validation_last_name)
            toast(errorMsg)
            binding.lastNameET.requestFocus()
            return false
        }

        // Birth Date
        if (birthdayDate.isEmpty()) {
            val errorMsg = getString(R.string.poc_lab_contact_validation_birthdate)
            toast(errorMsg)
            return false
        }

        // Gender
        if (gender.isEmpty()) {
            val errorMsg = getString(R.string.poc_lab_contact_validation_gender)
            toast(errorMsg)
            return false
        }

        // Appointment Date
        if (appointmentDate.isEmpty()) {
            val errorMsg = getString(R.string.poc_lab_contact_validation_appointment_date)
            toast(errorMsg)
            return false
        }

        if (method == 1) {
            // City
            val cityId = viewModel.cityIdSampleCollection.get() as? Int
            if (cityId != null && cityId == 0) {
                val errorMsg = getString(R.string.poc_lab_location_area_warning)
                toast(errorMsg)
                return false
            }
            // Area
            val areaId = viewModel.areaIdSampleCollection.get() as? Int
            if (areaId != null && areaId == 0) {
                val errorMsg = getString(R.string.poc_lab_location_city_warning)
                toast(errorMsg)
                return false
            }

            //Address
            address = binding.addressET.text.toString()
            if (address.isEmpty()) {
                val errorMsg = getString(R.string.poc_lab_contact_validation_address)
                toast(errorMsg)
                binding.addressET.requestFocus()
                return false
            }
        }

        return true
    }

    /**
     * Builds a MaterialDatePicker whose selectable days depend on dateValidation, starts it on
     * today in UTC milliseconds, and passes the confirmed UTC milliseconds to onDatePicked.
     */
    private fun datePicker(title: String, dateValidation: DateValidation, onDatePicked: (Long) -> Unit) {
        val constraintsBuilder = CalendarConstraints.Builder()
        when (dateValidation) {
            DateValidation.ValidFromToday -> {
                val listValidators = ArrayList<CalendarConstraints.DateValidator>()
                // The forward validator and the OffDayValidator are combined with allOf, so a day
                // is selectable only if both validators accept it.
                val dateValidator = DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds())
                listValidators.add(dateValidator)
                val dayOfWeekSelected = mutableListOf<Int>()
                // Only lowercase English day names are recognised. For example, dayOff entries
                // "friday" and "Saturday" give [Calendar.FRIDAY], and the capitalised name is
                // ignored.
                elteTraData?.dayOff?.forEach { filterDate ->
                    when(filterDate.nameOfDay) {
                        "saturday" -> dayOfWeekSelected.add(Calendar.SATURDAY)
                        "friday" -> dayOfWeekSelected.add(Calendar.FRIDAY)
                        "monday" -> dayOfWeekSelected.add(Calendar.MONDAY)
                        "tuesday" -> dayOfWeekSelected.add(Calendar.TUESDAY)
                        "sunday" -> dayOfWeekSelected.add(Calendar.SUNDAY)
                        "wednesday" -> dayOfWeekSelected.add(Calendar.WEDNESDAY)
                        "thursday" -> dayOfWeekSelected.add(Calendar.THURSDAY)
                    }
                }
                val validator = OffDayValidator(dayOfWeekSelected)
                listValidators.add(validator)
                val validators = CompositeDateValidator.allOf(listValidators)
                constraintsBuilder.setValidator(validators)
            }
            DateValidation.ValidBeforeToday -> {
                val constraint = DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
                constraintsBuilder.setValidator(constraint)
            }
            else -> {}
        }
        val constraintsBuilderRange = constraintsBuilder.build()
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.ElteTraDatePickerTheme)
            .setTitleText(title)
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraintsBuilderRange)
            .build()
        builder.apply {
            // Only the positive button reports a date. Cancelling or dismissing the picker leaves
            // the current values as they are.
            addOnPositiveButtonClickListener { onDatePicked(it) }
            // Shown with the child fragment manager, so the dialog is tied to this fragment.
            show(this@ElteTraContactFragment.childFragmentManager, "MaterialDatePicker")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElteTraContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. The fragment itself can outlive it, for example on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Gives the data-bound layout the view's lifecycle and the shared view model so its
            // expressions can observe them.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ElteTraContactFragment.viewModel
        }
        // These reads come before initView and initClickListener, which use method, elteTraData
        // and the restored attachments.
        method = viewModel.methodSelectionObserve.get()  ?: 0
        elteTraData = viewModel.elteTraData.value
        location = viewModel.diagnosticLocation.value
        selectedTestList = viewModel.selectedTestList.value?.toList() ?: listOf()

        // The view model keeps the attachments while the view is rebuilt, so the local list is
        // refilled from it rather than starting empty.
        viewModel.attachmentImageList.value?.let {
            attachmentFilePaths.clear()
            attachmentFilePaths.addAll(it)
        }
        initView()
        initClickListener()
    }

    companion object {
        // Entry points of ContactClickListener: birthday, appointment date, attachment, confirm.
        @JvmStatic
        fun onBirthdayClicked(fragment: ElteTraContactFragment, view: View) = fragment.onBirthdayClick(view)

        @JvmStatic
        fun onAppointmentDateClicked(fragment: ElteTraContactFragment, view: View) = fragment.onAppointmentDateClick(view)

        @JvmStatic
        fun onAttachmentClicked(fragment: ElteTraContactFragment, view: View) = fragment.onAttachmentClick(view)

        @JvmStatic
        fun onConfirmClicked(fragment: ElteTraContactFragment, view: View) = fragment.onConfirmClick(view)

        // Entry points the shared StateObserver (contact check) and CheckedChangeDispatcher (gender)
        // call.
        @JvmStatic
        fun onContactInfoResult(fragment: ElteTraContactFragment, result: DataResource<Boolean>): Unit = with(fragment) {
            // Loading is ignored. Success navigates, and Error is expected to carry a string
            // resource id under the key "stringId" in its data.
            when (result) {
                is DataResource.Success -> goToCheckout()
                is DataResource.Error -> {
                    val errorPacket = result.error
                    val stringId = (errorPacket.data?.get("stringId") ?: 0) as Int
                    // The result can arrive while the fragment is no longer attached. getString,
                    // toast and binding are used only when it is added.
                    if (isAdded) {
                        val errorMsg = getString(stringId)
                        toast(errorMsg)
                        // Only the name and phone errors have a field to focus. For every other
                        // message the keyboard is hidden instead.
                        when (stringId) {
                            R.string.poc_lab_contact_validation_first_name -> binding.firstNameET.requestFocus()
                            R.string.poc_lab_contact_validation_last_name -> binding.lastNameET.requestFocus()
                            R.string.poc_lab_contact_validation_phone -> binding.phoneET.requestFocus()
                            else -> {
                                hideKeyboard()
                            }
                        }
                    }
                }
                is DataResource.Loading -> {}
            }
        }

        @JvmStatic
        fun onRadioCheckedChanged(fragment: ElteTraContactFragment, group: RadioGroup, checkedId: Int) =
            fragment.onGenderChecked(group, checkedId)
    }
}
