/*
 * Shows the checkout screen for the selected tests: it lists them, shows the price breakdown, lets
 * the user pick an appointment date and submits the appointment. All state lives in the
 * activity-scoped ElteTraDiagnosticViewModel. This fragment reads snapshots of that state on view
 * creation and writes the edited test list and chosen dates back to it. The confirm flow runs in
 * order: build the request, validate it, then submit only if validation succeeds, then navigate to
 * the success screen. Clicks and LiveData updates reach the private handlers through
 * ElteTraCheckoutClickListener and ElteTraCheckoutObserver, which call the companion functions.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestPricing
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutBinding
import com.zalrinex.mayaapaapp.enums.DateValidation
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.ui.eltetra.OffDayValidator
import com.zalrinex.mayaapaapp.utils.DigitConverter
import com.zalrinex.mayaapaapp.utils.formatDate
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.timeStampFromDate
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ElteTraCheckoutFragment : Hilt_ElteTraCheckoutFragment() {

    private var _binding: FragmentElteTraCheckoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance,
     * including the test list and dates.
     */
    private val viewModel: ElteTraDiagnosticViewModel by activityViewModels()

    private var elteTraData: ElteTraData? = null
    /**
     * Replaced in onViewCreated by the ViewModel's own list. The same instance is handed to the
     * adapter, so the adapter's edits are visible here.
     */
    private var selectedTestList: MutableList<TestData> = ArrayList()
    private lateinit var dataAdapter: ElteTraCheckoutAdapter
    /**
     * Overwritten from the ViewModel in initView; it drives digit, currency and date formatting.
     */
    private var language = "en"
    /**
     * Holds the raw value from timeStampFromDate, which is the form sent to the API, not the
     * displayed dd-MM-yyyy text.
     */
    private var appointmentDate = ""
    private var currency = "BDT"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentElteTraCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // These are one-time reads; later changes to these LiveData values are not picked up by
        // these fields.
        elteTraData = viewModel.elteTraData.value
        selectedTestList = viewModel.selectedTestList.value ?: ArrayList()
        initView()
        observePriceChange()
        initClickLister()
    }

    private fun validate() {
        // The request must be generated first, because submitAppointment later reads
        // appointmentRequest and returns silently if it is null.
        viewModel.generateAppointmentRequest()
        viewModel.validateAppointment().observe(viewLifecycleOwner, ElteTraCheckoutObserver(this, 0))
    }

    private fun submitAppointment() {
        val appointmentRequest = viewModel.appointmentRequest.value ?: return
        viewModel.submitAppointment(appointmentRequest)
        // Clears earlier observers on the shared response LiveData so that repeated submits do not
        // stack up extra handlers.
        viewModel.response.removeObservers(viewLifecycleOwner)
        viewModel.response.observe(viewLifecycleOwner, ElteTraCheckoutObserver(this, 1))
    }

    @SuppressLint("SetTextI18n")
    private fun observePriceChange() {
        viewModel.totalPriceLiveData.observe(viewLifecycleOwner, ElteTraCheckoutObserver(this, 2))
    }



    @Suppress("UNCHECKED_CAST")
    private fun handleAppointmentResponse(response: DataResource<*>) {
        when (response) {
            is DataResource.Error -> {
                showLoading(false)
                toast("Something went wrong!")
            }

            is DataResource.Loading -> showLoading(true)

            is DataResource.Success -> {
                showLoading(false)
                (viewModel.appointmentResponse as MutableLiveData<Any?>).value = response.data
                goToCheckoutSuccess()
            }
        }
    }

    private fun goToCheckoutSuccess() {
        findNavController().navigate(R.id.nav_elteTraCheckout_elteTraCheckoutSuccess)
    }

    /**
     * Disabling confirm while loading blocks a second submit until a result arrives.
     */
    private fun showLoading(isLoading: Boolean) = if (isLoading) {
        binding.confirmBtn.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
    } else {
        binding.confirmBtn.isEnabled = true
        binding.progressBar.visibility = View.GONE
    }

    private fun initClickLister() {
        binding.confirmBtn.setOnClickListener(ElteTraCheckoutClickListener(this, 0))
        binding.addMoreBtn.setOnClickListener(ElteTraCheckoutClickListener(this, 1))

        binding.appointmentDateTV.setOnClickListener(ElteTraCheckoutClickListener(this, 2))
    }

    private fun initView() {
        language = viewModel.userLanguage
        DigitConverter.changeLocale(language)

        binding.appointmentDateTV.text = viewModel.appointmentDate.get()
        val method = viewModel.methodSelectionObserve.get()

        // Only method 2 reveals the lab location. Any other value leaves the layout in its
        // inflated visibility state.
        if (method == 2) {
            binding.labLocationLayout.visibility = View.VISIBLE
            binding.labLocationTV.text = elteTraData?.address
        }

        val countText = DigitConverter.formatNumberToLocale(selectedTestList.size)
        binding.testCountTV.text = getString(R.string.poc_lab_checkout_test_count, countText)

        // Each change reported by the adapter refreshes the count and asks the ViewModel to
        // recompute prices. The result comes back through totalPriceLiveData to applyPricing.
        dataAdapter = ElteTraCheckoutAdapter(selectedTestList, viewModel.userLanguage) {
            calculateAndUpdateUI()
        }
        dataAdapter.addItems(selectedTestList)
        binding.recyclerView.adapter = dataAdapter
    }

    private fun calculateAndUpdateUI() {
        val countText = DigitConverter.formatNumberToLocale(selectedTestList.size)
        binding.testCountTV.text = getString(R.string.poc_lab_checkout_test_count, countText)

        // Writes the edited list back so the ViewModel's price calculation and later request use
        // it.
        viewModel.selectedTestList.value = selectedTestList
        viewModel.calculateTestPrice()
    }

    private fun appointmentDateClicked() {
        hideLoading()
        val dateTitle = getString(R.string.poc_lab_contact_appointment_date)
        datePicker(dateTitle, DateValidation.ValidFromToday) {
            val timeStamp = timeStampFromDate(it)
            appointmentDate = timeStamp
            // Two forms are stored. The localized dd-MM-yyyy text goes to appointmentDate for
            // display, and the raw timestamp goes to appointmentDateAPI.
            val outputDate = formatDate(timeStamp, outputFormat = "dd-MM-yyyy", language = language)
            binding.appointmentDateTV.text = outputDate
            viewModel.appointmentDate.set(outputDate)
            viewModel.appointmentDateAPI.set(appointmentDate)
        }
    }

    private fun applyPricing(item: TestPricing) {
        // These flags and the language feed the currency label. The same label is appended to
        // every amount below.
        val isBn = language == "bn"
        val isEn = language == "en"
        val currencyWithSymbol = DigitConverter.formatCurrency(currency, language, isBn, isEn)

        val totalPrice = DigitConverter.formatNumberToLocale(item.price)
        binding.totalCostTV.text = "$totalPrice $currencyWithSymbol"

        val serviceCharge = DigitConverter.formatNumberToLocale(item.serviceCharge)
        // The service charge row appears only for a positive charge. This method never hides it
        // again.
        if (item.serviceCharge > 0.0) {
            binding.serviceChargeLayout.visibility = View.VISIBLE
            binding.serviceChargeTV.text = "$serviceCharge $currencyWithSymbol"
        }

        val discountAmount = DigitConverter.formatNumberToLocale(item.discount)
        // The discount is always shown with a leading minus, even when it is 0. For example, a
        // discount of 50 reads "- 50" plus the currency label, with digits localized.
        binding.discountTV.text = "- $discountAmount $currencyWithSymbol"

        val totalAmount = DigitConverter.formatNumberToLocale(item.totalPrice)
        binding.totalAmountTV.text = "$totalAmount $currencyWithSymbol"
    }

    private fun goToLabTestPage() {
        val bundle = bundleOf(
            "isFromCheckout" to true
        )
        findNavController().navigate(R.id.nav_elteTraCheckout_elteTraTest, bundle)
    }

    private fun handleValidation(result: DataResource<*>) {
        when(result) {
            is DataResource.Error -> {
                toast(result.error.message)
            }
            is DataResource.Loading -> {}
            is DataResource.Success -> {
                submitAppointment()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun datePicker(title: String, validationType: DateValidation, onDatePicked: (Long) -> Unit) {
        val constraintBuilder = CalendarConstraints.Builder()
        // ValidFromToday allows today onward except the lab's off days. ValidBeforeToday allows
        // only dates before today. Any other value sets no validator.
        when (validationType) {
            DateValidation.ValidFromToday -> {
                val calendarConstraints = ArrayList<CalendarConstraints.DateValidator>()
                val dateValidatorMin = DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds())
                calendarConstraints.add(dateValidatorMin)
                val offDayList = ArrayList<Int>()
                // Only these exact lowercase day names are mapped to Calendar constants. Any other
                // spelling is skipped, so that day stays selectable.
                elteTraData?.dayOff?.forEach {
                    when (it.nameOfDay) {
                        "sunday" -> offDayList.add(Calendar.SUNDAY)
                        "monday" -> offDayList.add(Calendar.MONDAY)
                        "tuesday" -> offDayList.add(Calendar.TUESDAY)
                        "wednesday" -> offDayList.add(Calendar.WEDNESDAY)
                        "thursday" -> offDayList.add(Calendar.THURSDAY)
                        "friday" -> offDayList.add(Calendar.FRIDAY)
                        "saturday" -> offDayList.add(Calendar.SATURDAY)
                    }
                }
                val offDayValidator = OffDayValidator(offDayList)
                calendarConstraints.add(offDayValidator)
                // allOf requires a date to pass both validators: it must not be in the past and
                // must not be an off day.
                constraintBuilder.setValidator(CompositeDateValidator.allOf(calendarConstraints))
            }
            DateValidation.ValidBeforeToday -> {
                val dateValidatorMin = DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
                constraintBuilder.setValidator(dateValidatorMin)
            }
            else -> {}
        }
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.ElteTraDatePickerTheme)
        builder.setTitleText(title)
        // Today is preselected even when the validators disable it, for example when today is an
        // off day.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        builder.setCalendarConstraints(constraintBuilder.build())
        val picker = builder.build()
        // The callback receives the picked date as UTC milliseconds.
        picker.addOnPositiveButtonClickListener {
            onDatePicked.invoke(it)
        }
        // The picker is attached to the child fragment manager, so its lifetime is tied to this
        // fragment.
        picker.show(childFragmentManager, "MaterialDatePicker")
    }

    /* region Click Listeners*/
    private fun confirmClicked() {
        validate()
    }

    private fun addMoreClicked() {
        goToLabTestPage()
    }

    /*endregion*/

    companion object {
        // Entry points of ElteTraCheckoutClickListener and ElteTraCheckoutObserver.
        @JvmStatic
        fun clickConfirm(fragment: ElteTraCheckoutFragment, view: View?) = fragment.confirmClicked()

        @JvmStatic
        fun clickAddMore(fragment: ElteTraCheckoutFragment, view: View?) = fragment.addMoreClicked()

        @JvmStatic
        fun clickAppointmentDate(fragment: ElteTraCheckoutFragment, view: View?) = fragment.appointmentDateClicked()

        @JvmStatic
        fun createForm(fragment: ElteTraCheckoutFragment, validation: DataResource<*>) = fragment.handleValidation(validation)

        @JvmStatic
        fun checkPrescription(fragment: ElteTraCheckoutFragment, response: DataResource<*>) = fragment.handleAppointmentResponse(response)

        @JvmStatic
        fun observePrices(fragment: ElteTraCheckoutFragment, pricing: TestPricing) = fragment.applyPricing(pricing)
    }
}
