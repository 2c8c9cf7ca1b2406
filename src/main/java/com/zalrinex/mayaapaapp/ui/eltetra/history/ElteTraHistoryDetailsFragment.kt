/*
 * Shows one lab-test order history record and lets the user preview its attachments. onViewCreated
 * starts the fetch, builds the two list adapters and then observes the history LiveData. Each
 * emission goes to the companion handler, which toggles the progress bar, shows an error with a
 * retry, or stores the response and calls initView to fill the screen. Tapping an attachment asks
 * the view model for a viewable URL and opens a preview dialog once that succeeds.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.attachment.AttachmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryDetailsBinding
import com.zalrinex.mayaapaapp.ui.dialog.image_preview.ImagePreviewDialog
import com.zalrinex.mayaapaapp.utils.DigitConverter
import com.zalrinex.mayaapaapp.utils.formatDate
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class ElteTraHistoryDetailsFragment : Hilt_ElteTraHistoryDetailsFragment() {

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance and its
     * LiveData.
     */
    private val viewModel: ElteTraHistoryViewModel by activityViewModels()

    private var _binding: FragmentElteTraHistoryDetailsBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in the Success branch of handleHistoryResource; initView reads it, so initView
     * must run after that assignment.
     */
    private lateinit var historyResponse: ElteTraHistoryResponse

    private lateinit var dataAdapter: ElteTraHistoryTestAdapter

    private lateinit var attachmentDataAdapter: ElteTraHistoryAttachmentAdapter

    private var language = "en"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentElteTraHistoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "en" when the view model has no language stored.
        language = viewModel.userLanguage ?: "en"

        fetchAppointmentByBookingCode()

        // initView, reached from the observer, calls addItems on both adapters, so they are
        // created here before the observer is registered.
        initRecyclerView()

        observeAppointmentHistory()
    }

    private fun fetchAppointmentByBookingCode() {
        viewModel.fetchAppointmentByBookingCode()
    }

    private fun initRecyclerView() = with(binding) {
        // Selected test list
        dataAdapter = ElteTraHistoryTestAdapter(viewModel.userLanguage)
        recyclerView.adapter = dataAdapter

        // Selected test attachment list
        attachmentDataAdapter = ElteTraHistoryAttachmentAdapter { url, position ->
            Timber.d("attachmentDataDebug $position $url")
            // The adapter gives a zero-based position, so the label counts from one: position 0
            // becomes "<attachment label> 1" in locale digits.
            val title = "${getString(R.string.poc_lab_history_attachment)} ${DigitConverter.formatNumberToLocale(position + 1)}"
            previewAttachment(url, title)
        }
        recyclerViewAttachment.adapter = attachmentDataAdapter
    }

    private fun initView() = with(binding) {
        nestedScrollView.visibility = View.VISIBLE

        // Called ahead of all the number formatting below in this method.
        DigitConverter.changeLocale(viewModel.userLanguage)

        // Hands the response to the layout's data-binding variable.
        model = historyResponse

        // Parses a minute-precision timestamp and renders abbreviated weekday, day, full month
        // name and year; the time part is dropped.
        val orderPlacedDate = formatDate(
            date = historyResponse.orderPlacedDate,
            inputFormat = "yyyy-MM-dd'T'HH:mm",
            outputFormat = "EEE',' d MMMM yyyy",
            language = language
        )
        orderPlaceOnTV.text = getString(R.string.poc_lab_history_order_place, orderPlacedDate)

        val appointmentDate = formatDate(
            date = historyResponse.appointmentDatetime,
            inputFormat = "yyyy-MM-dd'T'HH:mm",
            outputFormat = "EEE',' d MMMM yyyy",
            language = language
        )
        appointmentOnTV.text = getString(R.string.poc_lab_history_appointment, appointmentDate)

        val method = historyResponse.sampleCollectionMethod
        // Only "from_home" reveals the sample-collection and service-charge rows; any other value
        // leaves them in their layout state, and an unknown value also leaves the method text
        // unchanged.
        if (method == "from_home") {
            bookingMethodTV.text = getString(R.string.poc_lab_dia_method1)
            sampleCollectionLayout.visibility = View.VISIBLE
            serviceChargeLayout.visibility = View.VISIBLE
        }
        else if (method == "on_lab") bookingMethodTV.text = getString(R.string.poc_lab_dia_method2)

        patientAgeTV.text = DigitConverter.formatNumberToLocale(historyResponse.patient.age)

        val totalDiagnostic = DigitConverter.formatNumberToLocale(historyResponse.selectedTestList.size)
        diagnosticDetailsTV.text = getString(R.string.poc_lab_history_diagnostic_details, totalDiagnostic)

        val currency = historyResponse.currency

        // The two flags are true only for "bn" and "en" respectively; any other language passes
        // false for both.
        val currencyText = DigitConverter.formatCurrency(
            currency,
            language,
            language == "bn",
            language == "en"
        )
        totalDiagnosticCostTV.text = "${DigitConverter.formatNumberToLocale(historyResponse.totalCost)} $currencyText"
        serviceChargeTV.text = "${DigitConverter.formatNumberToLocale(historyResponse.serviceCharge)} $currencyText"
        // The discount is displayed with a leading minus sign; the stored value itself is
        // subtracted below.
        discountTV.text = "- ${DigitConverter.formatNumberToLocale(historyResponse.discount)} $currencyText"

        // For example, tests 1000, service charge 200 and discount 50 give 1000 + 200 - 50 = 1150.
        // The service charge is added whatever the collection method.
        val totalCost = historyResponse.totalCost + historyResponse.serviceCharge - historyResponse.discount
        totalPayableAmountTV.text = "${DigitConverter.formatNumberToLocale(totalCost)} $currencyText"

        // Selected test list
        dataAdapter.addItems(historyResponse.selectedTestList)

        // Selected tests attachment list
        attachmentDataAdapter.addItems(historyResponse.attachments)

        // The attachment list becomes visible only when there is at least one attachment;
        // otherwise the count shows the literal "N/A".
        if (historyResponse.attachments.isNotEmpty()) {
            recyclerViewAttachment.visibility = View.VISIBLE
            attachmentCountTV.text = DigitConverter.formatNumberToLocale(historyResponse.attachments.size)
        }
        else {
            attachmentCountTV.text = "N/A"
        }
    }

    private fun observeAppointmentHistory() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.historyResponse.observe(viewLifecycleOwner) { resource -> handleHistoryResource(this, resource) }
    }

    private fun previewAttachment(url: String, title: String) {
        // Each tap observes a new LiveData returned by the view model, and its observer lives
        // until the view is destroyed.
        viewModel.fetchAttachmentViewUrl(url).observe(viewLifecycleOwner) { resource -> handlePreviewResource(title, this, resource) }
    }

    /**
     * Both branches hide the empty-state layout; only the progress bar differs.
     */
    private fun showLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            emptyStateLayout.rootLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            emptyStateLayout.rootLayout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after onDestroyView.
        _binding = null
    }

    companion object {
        // Entry points the shared StateObserver (appointment history) and LanguageChangeObserver
        // (attachment preview) call.
        @JvmStatic
        fun handleHistoryResource(fragment: ElteTraHistoryDetailsFragment, resource: DataResource<ElteTraHistoryResponse>): Unit = with(fragment) {
            when (resource) {
                is DataResource.Error -> {
                    showLoading(false)
                    // The retry callback re-runs the same booking-code fetch, which emits through
                    // the same observer again.
                    showError(binding.emptyStateLayout, resource.error) { viewModel.fetchAppointmentByBookingCode() }
                }
                is DataResource.Loading -> {
                    showLoading(true)
                }
                is DataResource.Success -> {
                    showLoading(false)

                    // Cast to the non-null response type before initView reads it.
                    historyResponse = resource.data as ElteTraHistoryResponse

                    initView()
                }
            }
        }

        @JvmStatic
        fun handlePreviewResource(title: String, fragment: ElteTraHistoryDetailsFragment, resource: DataResource<*>): Unit = with(fragment) {
            when (resource) {
                is DataResource.Error -> {

                    // Preview failures only produce a toast, and the history screen stays as it
                    // is.
                    toast("Unable to load attachment")
                }
                is DataResource.Loading -> {
                    toast("Loading...")
                }
                is DataResource.Success -> {
                    val response = resource.data as AttachmentResponse
                    // The URL may be null when attachmentData is absent. The dialog uses the child
                    // fragment manager, so it belongs to this fragment.
                    ImagePreviewDialog.buildDialog(response.attachmentData?.url, title).show(childFragmentManager, ImagePreviewDialog.tag)
                }
            }
        }
    }
}
