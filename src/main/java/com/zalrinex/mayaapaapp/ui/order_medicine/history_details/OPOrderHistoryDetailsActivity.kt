/*
 * Shows one medicine order's details and lets the user cancel it. The launch intent carries either
 * a parcelled order or a bare order id, and either one drives the view model's fetch. onCreate
 * binds the layout, reads the extras and starts the fetch, then observes two LiveData streams:
 * details and cancelResponse. Each stream reports Loading, Error or Success. A details success
 * fills the bound views and the medicine table, while a cancel success shows a toast, sets
 * RESULT_OK and closes the screen. orderId is shared state: it is set from the intent, overwritten
 * by each loaded order, and used by retry and cancel.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderHistoryDetailsBinding
import com.zalrinex.mayaapaapp.databinding.TableRowItemMedicineBinding
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity
import com.zalrinex.mayaapaapp.utils.getAmountWithSign
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.visibility
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class OPOrderHistoryDetailsActivity : Hilt_OPOrderHistoryDetailsActivity() {
    private lateinit var binding: ActivityOpOrderHistoryDetailsBinding
    private val viewModel: OPOrderHistoryDetailsViewModel by viewModels()
    /**
     * Id used by retry and cancel; once initInstances has run it is non-empty, because the screen
     * finishes when neither extra supplies one.
     */
    private var orderId: String? = null
    /**
     * Taken from the parcelled order's icon, or empty when the icon is null or only an id was
     * passed.
     */
    private var icon: String = ""

    override fun getFeatureName(): String = AppFeature.Feature.medicine_marketplace.name

    /**
     * Finishes without setting a result, so only a successful cancel reports RESULT_OK to the
     * caller.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_op_order_history_details)
        initInstances()
        // Observers are registered after the fetch has started; LiveData hands its latest value to
        // a newly active observer, so states posted in between are still shown.
        observeOrderDetails()
        observeCancelOrder()
    }

    private fun initInstances() {
        // Each listener gets a distinct number (0 back, 1 cancel, 2 prescription) to tell the
        // actions apart.
        binding.ivGoBack.setOnClickListener(OPOrderHistoryDetailsClickListener(this, 0))
        val order = intent.getParcelableExtra<OPOrderHistory>(EXTRA_ITEM)
        orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        // No parcel and a null or empty id leave nothing to load, so the screen closes at once.
        if (order == null && orderId.isNullOrEmpty()) {
            finish()
            return
        }
        // A parcelled order wins over a bare id. In that case orderId takes the parcelled order's
        // id, so retry works even before the first successful load.
        if (order != null) {
            orderId = order.id.toString()
            viewModel.fetchDetails(order.id.toString())
            icon = order.icon ?: ""
            // The reference is shown straight from the parcel, before the details arrive.
            binding.orderRefValue.text = order.orderRef
        } else if (!orderId.isNullOrEmpty()) {
            viewModel.fetchDetails(orderId!!)
        }
        binding.cancelBtn.setOnClickListener(OPOrderHistoryDetailsClickListener(this, 1))
        binding.prescriptionLayout.setOnClickListener(OPOrderHistoryDetailsClickListener(this, 2))
    }

    /**
     * Asks for confirmation; only a positive answer cancels and logs the analytics event, and only
     * while orderId is set. The outcome arrives later through cancelResponse and is handled in
     * onCancelResponse.
     */
    private fun onCancelClicked() {
            ConfirmationDialog.getInstance(
                getString(R.string.arogga_order_cancel_warning_message),
                getString(R.string.yes),
                getString(R.string.no),
                object : ConfirmationDialog.DialogActionListener {
                    override fun onDialogFinish(isPositiveButtonClicked: Boolean) {
                        if (isPositiveButtonClicked) {
                            orderId?.let {
                                viewModel.cancelOrder(it)
                                AnalyticsHelper.saveAnalyticsEventNameData(
                                    this@OPOrderHistoryDetailsActivity,
                                    "medicine_order_screen",
                                    "feature",
                                    "medicine_order_cancelled_order",
                                    emptyList()
                                )
                            }
                        }
                    }
                }).show(supportFragmentManager, "confirmation")
    }

    private fun onPrescriptionClicked() {
            // The prescription list is always empty here, so nothing is opened
            val prescriptionList = listOf<String>()
            if (prescriptionList.isNotEmpty()) {
                goToPrescriptionUpload(prescriptionList)
            }
    }

    /**
     * Opens the prescription screen read-only, passing the URLs as an ArrayList because
     * putStringArrayListExtra requires one.
     */
    private fun goToPrescriptionUpload(prescriptionList: List<String>) {
        val intent = OPPrescriptionUploadActivity.bindIntent(this)
        intent.putStringArrayListExtra(
            "selectedPrescriptionUrlList",
            ArrayList(prescriptionList)
        )
        intent.putExtra("isViewOnly", true)
        startActivity(intent)
    }

    /**
     * Fills the screen from a successful details load and refreshes orderId from the loaded order,
     * so later retries and cancels use it.
     */
    private fun loadData(order: MedicineOrderItems) {
        orderId = order.id.toString()
        binding.apply {
            lang = viewModel.getLang()
            this.order = order
            address = OrderAddress().apply {
                name = order.userName
                mobile = order.userMobile
                homeAddress = order.deliveryAddress
            }
            // Cancel is offered only for the statuses pending or accepted, compared
            // case-insensitively: "Accepted" shows the button, while "delivered" or a null status
            // hides it.
            visibility(
                cancelBtn,
                order.status?.lowercase(Locale.ROOT) == "pending" ||
                    order.status?.lowercase(Locale.ROOT) == "accepted"
            )
            // Puts the status icon at the end position (relative, so on the right in left-to-right
            // layouts); 0 means no drawable on the other sides.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                orderStatusTextView,
                0,
                order.getStatusDrawableRes(),
                0,
                0
            )
            // getStatusColor must return a string Color.parseColor accepts, such as "#RRGGBB",
            // otherwise parseColor throws IllegalArgumentException.
            orderStatusTextView.setTextColor(Color.parseColor(order.getStatusColor()))
            val medicines = order.medicines
            val hasMedicines = !medicines.isNullOrEmpty()
            medicines?.let {
                // Cleared first so a repeated load does not duplicate rows; the first row is a
                // header built from the same row layout as the items.
                medicinesTableLayout.removeAllViews()
                val headerBinding = TableRowItemMedicineBinding.inflate(layoutInflater)
                headerBinding.nameTextView.text = getString(R.string.name_hint)
                headerBinding.quantityTextView.text = getString(R.string.quantity_hint)
                headerBinding.priceTextView.text = getString(R.string.price)
                medicinesTableLayout.addView(headerBinding.root)
                for (medicine in medicines) {
                    val medicineTableRowItemBinding =
                        TableRowItemMedicineBinding.inflate(layoutInflater)
                    medicineTableRowItemBinding.nameTextView.text = medicine.name
                    // A null quantity shows as blank text rather than "null".
                    medicineTableRowItemBinding.quantityTextView.text =
                        medicine.quantity?.toString() ?: ""
                    medicineTableRowItemBinding.priceTextView.text =
                        medicine.price.getAmountWithSign(viewModel.getRegion())
                    medicinesTableLayout.addView(medicineTableRowItemBinding.root)
                }
            }
            val lblMedicineDetails = binding.lblMedicineDetailsTextView
            // Appends the item count to the current label text; with three medicines, "Medicines"
            // becomes "Medicines (3)".
            binding.lblMedicineDetailsTextView.text =
                "${binding.lblMedicineDetailsTextView.text} (${medicines?.size})"
            binding.amountTextView.text =
                order.amount.getAmountWithSign(viewModel.getRegion())
            binding.deliveryChargeTextView.text =
                (order.deliveryFee ?: 0.0).getAmountWithSign(viewModel.getRegion())
            binding.totalAmountTextView.text =
                order.grandTotal.getAmountWithSign(viewModel.getRegion())
            binding.taxTextView.text =
                order.tax.getAmountWithSign(viewModel.getRegion())
            // The medicine table and every amount row appear only when the order has at least one
            // medicine. dataLayout is always revealed, undoing what showProgress(true) hid.
            visibility(lblMedicineDetails, hasMedicines)
            visibility(medicinesTableLayout, hasMedicines)
            visibility(lblOrderDetailsTextView, hasMedicines)
            visibility(lblAmountTextView, hasMedicines)
            visibility(amountTextView, hasMedicines)
            visibility(lblTotalAmountTextView, hasMedicines)
            visibility(totalAmountTextView, hasMedicines)
            visibility(lblDeliveryChargeTextView, hasMedicines)
            visibility(deliveryChargeTextView, hasMedicines)
            visibility(labelTaxTextView, hasMedicines)
            visibility(taxTextView, hasMedicines)
            visibility(dividerFour, hasMedicines)
            visibility(dataLayout, true)
        }
    }

    private fun observeOrderDetails() {
        viewModel.details.observe(this, OPOrderHistoryDetailsDataObserver(this, 0))
    }

    /**
     * Maps details states onto the screen: Loading hides the data and the empty state, Error shows
     * the empty state with a retry action, and Success fills the views. A null value falls through
     * to the else branch and changes nothing.
     */
    private fun onOrderDetails(dataResource: DataResource<*>?) {
            when (dataResource) {
                is DataResource.Error<*> -> {
                    showProgress(false)
                    showError(binding.emptyStateLayout, dataResource.error) {
                        // Retry only refetches when orderId is known. When the screen was opened
                        // with a parcelled order, it is set from that order's id.
                        orderId?.let { viewModel.fetchDetails(it) }
                    }
                }

                is DataResource.Loading<*> -> {
                    showProgress(true)
                }

                is DataResource.Success<*> -> {
                    showProgress(false)
                    // The success payload is cast to MedicineOrderItems, the type loadData needs.
                    loadData(dataResource.data as MedicineOrderItems)
                }

                else -> {}
            }
    }

    private fun observeCancelOrder() {
        viewModel.cancelResponse.observe(this, OPOrderHistoryDetailsDataObserver(this, 1))
    }

    /**
     * Cancel states use showLoading and hideLoading instead of showProgress, so dataLayout stays
     * visible while the cancel request runs.
     */
    private fun onCancelResponse(dataResource: DataResource<*>?) {
            when (dataResource) {
                is DataResource.Error<*> -> {
                    hideLoading()
                    ContentToastHelper.showMayaErrorToast(
                        this,
                        dataResource.error.message
                    )
                }

                is DataResource.Loading<*> -> {
                    showLoading()
                }

                is DataResource.Success<*> -> {
                    hideLoading()
                    ContentToastHelper.showMayaSuccessToast(
                        this,
                        getString(R.string.arogga_order_cancel_message)
                    )
                    // RESULT_OK is set only on this path, which lets the caller tell that the
                    // order was cancelled.
                    setResult(RESULT_OK)
                    finish()
                }

                else -> {}
            }
    }

    /**
     * Showing hides both the data and empty-state layouts; hiding removes only the spinner, so
     * loadData or the error path must reveal content afterwards.
     */
    private fun showProgress(isLoading: Boolean) {
        if (isLoading) {
            visibility(binding.progressBar, true)
            visibility(binding.dataLayout, false)
            visibility(binding.emptyStateLayout.rootLayout, false)
        } else {
            visibility(binding.progressBar, false)
        }
    }

    companion object {
        // Entry points of OPOrderHistoryDetailsClickListener and OPOrderHistoryDetailsDataObserver.
        @JvmStatic
        fun onBackButtonClick(activity: OPOrderHistoryDetailsActivity, view: View?) = activity.onBackPressed()

        @JvmStatic
        fun onActionButtonClick(activity: OPOrderHistoryDetailsActivity, view: View?) = activity.onCancelClicked()

        @JvmStatic
        fun onPrescriptionButtonClick(activity: OPOrderHistoryDetailsActivity, view: View?) = activity.onPrescriptionClicked()

        @JvmStatic
        fun onOrderDetailsChanged(activity: OPOrderHistoryDetailsActivity, resource: DataResource<*>?) = activity.onOrderDetails(resource)

        @JvmStatic
        fun onOrderActionChanged(activity: OPOrderHistoryDetailsActivity, resource: DataResource<*>?) = activity.onCancelResponse(resource)

        /**
         * Both keys are shared by the buildIntent overloads and initInstances; each overload sets
         * only one, and a parcelled order takes priority if both are present.
         */
        private const val EXTRA_ITEM = "order_item"
        private const val EXTRA_ORDER_ID = "order_id"

        /**
         * Launching with a full order lets the reference appear before the fetch completes.
         */
        fun buildIntent(
            context: Context,
            orderItems: OPOrderHistory
        ): Intent {
            val intent = Intent(context, OPOrderHistoryDetailsActivity::class.java)
            intent.putExtra(EXTRA_ITEM, orderItems)
            return intent
        }

        /**
         * Launching with only an id makes the screen rely entirely on the fetched details.
         */
        fun buildIntent(
            context: Context,
            orderId: String
        ): Intent {
            val intent = Intent(context, OPOrderHistoryDetailsActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }
}
