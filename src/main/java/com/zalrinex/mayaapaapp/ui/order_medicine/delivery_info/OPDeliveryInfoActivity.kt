/*
 * Collects delivery details for a medicine order and launches the order confirmation screen. The
 * medicines, pharmacy, prescription URLs, district and area are packed into intent extras by
 * buildIntent and read back by initInstances, which copies them into viewModel.orderData. Saved
 * addresses come from view-model LiveData and fill the adapter. Picking an address copies its
 * fields into orderData, and deleting one triggers a refetch. The place-order click sends
 * orderData to the confirm screen, and a non-null string result opens the success screen for the
 * same pharmacy.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.databinding.ActivityOpDeliveryInfoBinding
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderSuccessActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OPDeliveryInfoActivity : Hilt_OPDeliveryInfoActivity() {

    private lateinit var binding: ActivityOpDeliveryInfoBinding

    private lateinit var adapter: OPDeliveryAddressAdapter
    /**
     * Read from the intent in initInstances, then reused by onOrderPlaced to build the
     * success-screen intent.
     */
    private var pharmaInfo: PharmaItems? = null
    private var medicineList: ArrayList<MedicineData> = arrayListOf()

    // Opens the success screen once the confirm screen returns an order result
    private val placeOrderLauncher =
        registerForActivityResult(OPOrderConfirmActivityContact()) { result -> onOrderPlaced(this, result) }

    private val viewModel by viewModels<OPDeliveryInfoViewModel>()

    companion object {
        // Entry points of OPDeliveryInfoActivityClickListener and OPDeliveryInfoActivityObserver.
        @JvmStatic
        fun onPlaceOrderClicked(activity: OPDeliveryInfoActivity, view: View?) =
            activity.placeOrderLauncher.launch(activity.viewModel.orderData)

        @JvmStatic
        fun onGoBackClicked(activity: OPDeliveryInfoActivity, view: View?) = activity.onBackPressed()

        @JvmStatic
        fun onAddressTypeChanged(activity: OPDeliveryInfoActivity, type: String?) =
            activity.adapter.removeSelection()

        @JvmStatic
        fun onDeleteAddressChanged(activity: OPDeliveryInfoActivity, resource: DataResource<BaseResponse>) = activity.onDeleteAddress(resource)

        @JvmStatic
        fun onSavedAddressesChanged(activity: OPDeliveryInfoActivity, resource: DataResource<List<OrderAddress>>) = activity.onSavedAddresses(resource)

        private const val PRESCRIPTION_URL = "PRESCRIPTION_URL"
        private const val EXTRA_PHARMA_INFO = "EXTRA_PHARMA_INFO"
        private const val EXTRA_DISTRICT = "district"
        private const val EXTRA_AREA = "area"
        private const val EXTRA_MEDICINES = "medicines"

        // Lists are wrapped in ArrayList because Intent extras need ArrayList types. pharmaInfo,
        // district and area may be null here, but initInstances finishes the screen if pharmaInfo
        // is null or the medicine list is empty.
        fun buildIntent(
            context: Context,
            medicineList: List<MedicineData>,
            pharmaInfo: PharmaItems?,
            prescriptionList: List<String>,
            district: SelectionData?,
            area: SelectionData?
        ): Intent {
            val intent = Intent(context, OPDeliveryInfoActivity::class.java)
                .putExtra(EXTRA_PHARMA_INFO, pharmaInfo)
                .putStringArrayListExtra(PRESCRIPTION_URL, ArrayList(prescriptionList))
                .putExtra(EXTRA_DISTRICT, district)
                .putExtra(EXTRA_AREA, area)
                .putParcelableArrayListExtra(EXTRA_MEDICINES, ArrayList(medicineList))
            return intent
        }

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun onOrderPlaced(activity: OPDeliveryInfoActivity, result: String?): Unit = with(activity) {
            if (result != null) {
                startActivity(OPOrderSuccessActivity.buildIntent(this, pharmaInfo, result))
            }
        }
    }

    private fun goToPharmaList() {
        val intent = OPPharmaListActivity.bindIntent(this, bundleOf())
        // REORDER_TO_FRONT brings a pharma list screen already in the task to the front instead of
        // stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    private fun initInstances() {
        val pristriptionUrl =
            intent.getStringArrayListExtra(PRESCRIPTION_URL) ?: arrayListOf<String>()
        // Each extra is read with the same key buildIntent used, so the two methods must keep
        // their keys in step.
        pharmaInfo = intent.getParcelableExtra(EXTRA_PHARMA_INFO)
        val district = intent.getParcelableExtra<SelectionData?>(EXTRA_DISTRICT)
        viewModel.setDistrict(district)
        viewModel.setArea(intent.getParcelableExtra(EXTRA_AREA))
        medicineList = intent.getParcelableArrayListExtra(EXTRA_MEDICINES) ?: arrayListOf()

        // Stops setup before orderData, the adapter and the click listeners are configured when
        // there is nothing to order or no pharmacy.
        if (medicineList.isEmpty() || pharmaInfo == null) {
            finish()
            return
        }
        // The payment value is always this fixed string. Coordinates come only from the district,
        // not the area. For example, a district carrying lat/long and an area without them still
        // fills lat and long.
        viewModel.orderData.apply {
            pharmaItems = pharmaInfo
            pharmaId = pharmaInfo?.id
            medicines = medicineList
            prescriptionsUrls = pristriptionUrl
            payment = "cod"
            lat = district?.lat
            long = district?.long
        }
        binding.iconUrl = pharmaInfo?.iconUrl

        adapter = OPDeliveryAddressAdapter(object : OPDeliveryAddressAdapter.OnItemClickListener {
            override fun onClicked(address: OrderAddress) {
                // The dialog only appears when the view model reports a different delivery
                // location, but the address is applied to orderData in both cases.
                if (!viewModel.isSameDeliveryLocation(address)) {
                    showLocationDialog()
                }
                viewModel.orderData.setAddressProps(address)
            }

            override fun onDeleteClicked(address: OrderAddress) {
                viewModel.deleteSavedAddress(address.addressId)
            }
        })
        binding.rvSavedAddress.setHasFixedSize(true)
        binding.rvSavedAddress.adapter = adapter

        // Each listener gets a distinct integer id, and the listener class routes it back to this
        // activity through the companion entry points.
        binding.tvPlaceOrder.setOnClickListener(OPDeliveryInfoActivityClickListener(this, 0))

        binding.ivGoBack.setOnClickListener(OPDeliveryInfoActivityClickListener(this, 1))
    }


    /**
     * Observers are registered after initInstances, because their handlers use the adapter that
     * initInstances creates.
     */
    private fun observeAddressType() {
        viewModel.addressType.observe(this, OPDeliveryInfoActivityObserver(this, 0))
    }

    private fun observeSavedAddresses() {
        viewModel.savedAddresses
            .observe(this@OPDeliveryInfoActivity, OPDeliveryInfoActivityObserver(this, 2))
    }

    private fun onSavedAddresses(result: DataResource<List<OrderAddress>>) {
                when (result) {
                    is DataResource.Error -> {
                        // On error only a toast is shown; the adapter keeps whatever items it
                        // already had.
                        Toast.makeText(this,resources.getString(R.string.something_went_wrong_please_try_again),Toast.LENGTH_LONG).show()                    }
                    is DataResource.Loading -> {
                    }
                    is DataResource.Success -> {
                        // An empty result changes the label text, and the empty list is still
                        // passed to addItems.
                        val isEmpty = result.data.isEmpty();
                        if(isEmpty){
                            binding.tvSelectSavedAddress.text = getString(R.string.arogga_no_saved_address)
                        }
                        adapter.addItems(result.data)
                    }
                }
    }

    private fun observeDeleteAddress() {
        viewModel.deleteSavedAddressResponse
            .observe(this@OPDeliveryInfoActivity, OPDeliveryInfoActivityObserver(this, 1))
    }

    /**
     * The loading indicator is shown while the delete runs and hidden on both error and success.
     * Only a successful delete reloads the saved addresses, so the list reflects the removal.
     */
    private fun onDeleteAddress(result: DataResource<BaseResponse>) {
                when (result) {
                    is DataResource.Error -> {
                        hideLoading()
                        Toast.makeText(this,resources.getString(R.string.something_went_wrong_please_try_again),Toast.LENGTH_LONG).show()                    }
                    is DataResource.Loading -> {
                        showLoading()
                    }
                    is DataResource.Success -> {
                        hideLoading()
                        viewModel.fetchSavedAddresses()
                    }
                }
    }


    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before initInstances, which writes to binding.iconUrl and the
        // RecyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_op_delivery_info)

        initInstances()
        observeAddressType()
        observeSavedAddresses()
        observeDeleteAddress()
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        with(binding) {
            // Linking the picker to the edit text makes fullNumber and isValidFullNumber reflect
            // the typed number together with the selected country code.
            countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)
            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so the view model always holds the latest full number
                    // and whether it is valid.
                    this@OPDeliveryInfoActivity.viewModel.setPhone(countryCodePicker.fullNumber)
                    this@OPDeliveryInfoActivity.viewModel.setPhoneValid(countryCodePicker.isValidFullNumber)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    override fun getFeatureName(): String = AppFeature.Feature.medicine_marketplace.name

    private fun showLocationDialog() {
        val tag = OPDeliveryAddressDialog.tag
        val dialog =
            OPDeliveryAddressDialog.newInstance(viewModel.orderData.pharmaItems?.iconUrl ?: "")
        dialog.show(supportFragmentManager, tag)
        // The listener is attached after show; only a true choice navigates to the pharma list,
        // and a false choice leaves this screen as it is.
        dialog.onOptionClickListener = { isGoToPharmaList ->
            if (isGoToPharmaList) {
                goToPharmaList()
            }
        }
    }
}
