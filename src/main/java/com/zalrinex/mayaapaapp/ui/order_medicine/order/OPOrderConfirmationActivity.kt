/*
 * Shows a medicine order for confirmation before it is placed. It reads an OrderData from the
 * launching intent and asks the view model to calculate the order. It shows the delivery options,
 * cart rows and prescriptions through OPOrderConfirmationAdapter. Three view model LiveData
 * streams are observed through OPOrderConfirmationObserver, each with its own int tag, and reach
 * the private handlers through the companion entry points. Choosing a delivery option or editing
 * the cart pushes the change into the view model and runs calculateOrder again. A successful order
 * response returns the order id as the activity result and closes the screen.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.CalculateOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OPOrderResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderConfirmationBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineListActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import com.zalrinex.mayaapaapp.utils.visibility
import com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI
import com.zalrinex.mayaapaapp.utils.alert

import dagger.hilt.android.AndroidEntryPoint

import dmax.dialog.SpotsDialog

import timber.log.Timber

@AndroidEntryPoint
class OPOrderConfirmationActivity : Hilt_OPOrderConfirmationActivity() {

    private lateinit var binding: ActivityOpOrderConfirmationBinding
    private lateinit var dataAdapter: OPOrderConfirmationAdapter

    private val viewModel: OPOrderConfirmationViewModel by viewModels()

    private var loadingDialog: AlertDialog? = null
    /**
     * Title of the delivery option the user last picked. It stays empty until a pick happens, so
     * the delivery_type analytics value is empty if the user keeps the initial option.
     */
    private var deliveryOptionName :String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_op_order_confirmation)
        binding.also {
            it.viewModel = viewModel
            it.toolbar.setNavigationOnClickListener { view -> handleBackClick(view) }
        }

        // finish() does not leave onCreate, so the steps below still run when the extra is
        // missing; only a present OrderData is stored in the view model.
        intent.getParcelableExtra<OrderData>(EXTRA_ORDER_DATA)?.let {
            viewModel.orderData = it
        } ?: finish()

        // The adapter has to exist before the observers are registered, because handleUIData calls
        // the lateinit dataAdapter as soon as UIData emits.
        initRecyclerView()
        observeDeliveryOptions()
        observeOrderResponse()
        observeUIData()

        // Starts the first calculation; its Loading, Success and Error states arrive through
        // handleDeliveryOptions.
        viewModel.calculateOrder()
    }

    private fun goBackToMedicineList() {
        Intent(this, OPMedicineListActivity::class.java).also {
            // With CLEAR_TOP, if the medicine list is already in the task, every activity above
            // it, this one included, is removed, and the user returns to that list.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(it)
        }
    }

    private fun goToPrescriptionUpload(list: List<String>) {
        val intent: Intent = OPPrescriptionUploadActivity.bindIntent(this).also {
            it.putStringArrayListExtra("selectedPrescriptionUrlList", ArrayList(list))
            // Opens the upload screen read-only, showing only the prescription URLs attached to
            // this order.
            it.putExtra("isViewOnly", true)
        }

        startActivity(intent)
    }

    private fun hideOrderProgress() {
        loadingDialog?.dismiss()
    }

    private fun initRecyclerView() {
        // The delivery-option and cart callbacks both store the change in the view model before
        // recalculating, so the new total reflects it. The prescription callback opens the viewer
        // only for a non-empty list and otherwise shows a toast.
        dataAdapter = OPOrderConfirmationAdapter(
            deliveryOptionSelectListener = {
                viewModel.deliveryOption.set(it)
                viewModel.calculateOrder()
                deliveryOptionName = it.title.orEmpty()
            },
            prescriptionViewListener = { prescription ->
                if (prescription.isNotEmpty()) {
                    goToPrescriptionUpload(prescription)
                } else {
                    toast("No prescription attached")
                }
            },
            cartUpdate = {
                viewModel.updateMedicineData(it)
                viewModel.calculateOrder()
            }
        )

        binding.deliveryOptionRecyclerView.also {
            it.setHasFixedSize(true)
            it.adapter = dataAdapter
        }
    }

    private fun observeDeliveryOptions() {
        // Tag 1 routes delivery-option results to handleDeliveryOptions.
        viewModel.deliveryOptions.observe(this, OPOrderConfirmationObserver(this, 1))
    }

    private fun handleDeliveryOptions(resource: DataResource<CalculateOrderResponse>?) {
        when (resource) {
            is DataResource.Loading -> showProgress(true)
            is DataResource.Success -> {
                showProgress(false)

                // The option list is checked here only for the empty case; the rows themselves
                // come from UIData.
                showData(resource.data.delieveryMethods)

                // Comparing with true treats a null ObservableField value as false. The positive
                // button sends the user back to the medicine list to add items. Cancel only closes
                // the dialog.
                if (viewModel.isMinimumAmountOrder.get()==true) {
                    alert(
                        title = "Order alert",
                        msg = viewModel.isMinimumAmountOrderMsg,
                        isPositiveOption = true,
                        positiveButtonText = "Add medicine",
                        negativeButtonText = "Cancel"
                    ) {
                        if (it == DialogInterface.BUTTON_POSITIVE)
                            goBackToMedicineList()
                    }.show()
                }
            }
            is DataResource.Error -> {
                showProgress(false)
                // The retry action of the error layout runs the calculation again.
                showError(binding.emptyStateLayout, resource.error) {
                    viewModel.calculateOrder()
                }
                Timber.d("DeliveryOptionDebug ${resource.error}")
            }
            else -> {}
        }
    }

    private fun observeOrderResponse() {
        // Tag 0 routes order placement results to handleOrderResponse.
        viewModel.orderResponse.observe(this, OPOrderConfirmationObserver(this, 0))
    }

    private fun handleOrderResponse(resource: DataResource<OPOrderResponse>?) {
        when (resource) {
            is DataResource.Loading -> showOrderProgress()
            is DataResource.Success -> {
                hideOrderProgress()

                val intent = Intent()
                // The order id is stored under EXTRA_RESULT so the caller can read it with
                // getResult.
                intent.putExtra(EXTRA_RESULT, resource.data.orderId)
                setResult(Activity.RESULT_OK, intent)

                // Two events are saved on success: one for the placed order and one carrying the
                // chosen delivery option title.
                AnalyticsHelper.saveAnalyticsEventNameData(this, "medicine_order_screen","feature", "medicine_order_placed_order",emptyList())
                AnalyticsHelper.saveAnalyticsEventNameData(this, "medicine_order_screen","feature", "medicine_order_delivery_type",listOf(
                    AnalyticsModel("delivery_type",deliveryOptionName)))

                // setResult comes before finish so the caller receives RESULT_OK with the id.
                finish()
            }
            is DataResource.Error -> {
                hideOrderProgress()
                // On failure the screen stays open and the result is not set, so the user can try
                // again.
                ContentToastHelper.showMayaErrorToast(this, "Something went wrong, please try again")
            }
            else -> {
            }
        }
    }

    private fun observeUIData() {
        // Tag 2 routes the list of confirmation rows to handleUIData.
        viewModel.UIData.observe(this, OPOrderConfirmationObserver(this, 2))
    }

    private fun handleUIData(list: List<OrderConfirmationUI>) {
        // The whole row list from each emission is handed to the adapter.
        dataAdapter.addItems(list)
    }

    private fun handleBackClick(view: View) {
        finish()
    }

    private fun showData(list: List<DeliveryOption>) {
        Timber.d("DeliveryOptionDebug $list")
        // An empty option list shows the NO_DATA empty state, and its retry action does nothing.
        if (list.isEmpty()) {
            showError(
                binding.emptyStateLayout,
                ApiError(ErrorType.NO_DATA, null, getString(R.string.no_delivery_option_found))
            ) {}
        }
    }

    private fun showOrderProgress() {
        // The dialog is built once and reused on later orders.
        if (loadingDialog == null) {
            loadingDialog = SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build()
        }

        // The isShowing check stops repeated Loading states from calling show() on a dialog that
        // is already visible.
        if (loadingDialog?.isShowing == true)
            return

        loadingDialog?.show()
    }

    private fun showProgress(visible: Boolean) {
        binding.progressBar.visibility(visible)
        // Showing progress hides any earlier error layout. Hiding progress leaves that layout as
        // it was, so an error shown afterwards stays visible.
        if (visible) binding.emptyStateLayout.rootLayout.visibility(false)
    }

    companion object {
        // Entry points of OPOrderConfirmationObserver.
        @JvmStatic
        fun onOrderResponseChanged(activity: OPOrderConfirmationActivity, resource: DataResource<OPOrderResponse>?) =
            activity.handleOrderResponse(resource)

        @JvmStatic
        fun onDeliveryOptionsChanged(activity: OPOrderConfirmationActivity, resource: DataResource<CalculateOrderResponse>?) =
            activity.handleDeliveryOptions(resource)

        @JvmStatic
        fun onUiDataChanged(activity: OPOrderConfirmationActivity, list: List<OrderConfirmationUI>) = activity.handleUIData(list)

        private const val EXTRA_ORDER_DATA = "order_data"

        // data which will be returned when activity result is OK
        private const val EXTRA_RESULT = "result"

        /**
         * A null data value leads onCreate to call finish() because the extra cannot be read.
         */
        fun buildIntent(context: Context, data : OrderData?): Intent {
            return Intent(context, OPOrderConfirmationActivity::class.java).also {
                it.putExtra(EXTRA_ORDER_DATA, data)
            }
        }

        /**
         * Returns null when the intent is null or carries no order id under EXTRA_RESULT.
         */
        fun getResult(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_RESULT)
        }

    }

    /**
     * Reports this screen as part of the medicine marketplace feature.
     */
    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_marketplace.name
    }

}
