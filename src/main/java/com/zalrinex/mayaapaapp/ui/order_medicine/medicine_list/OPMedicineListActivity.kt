/*
 * Runs a medicine-ordering screen for one pharmacy: it lists items per category from
 * OPMedicineViewModel, lets the user pick quantities through a details bottom sheet, and keeps a
 * running cart and a merged set of prescriptions. onCreate reads the pharmacy, district and area
 * from the launching Intent and finishes at once if any of them is missing. Picks, cart edits and
 * cart-screen results all change selectedMedicineList and then call calculateCart, which
 * recomputes the counts, the price label and the checkout tint. Click and result callbacks are
 * routed through the static companion entry points, which call back into the activity's private
 * state.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityOpMedicineListBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.ui.order_medicine.cart.OPCartActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsBottomSheet
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity
import com.zalrinex.mayaapaapp.utils.hideKeyboard
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import timber.log.Timber

@AndroidEntryPoint
class OPMedicineListActivity : Hilt_OPMedicineListActivity() {

    private lateinit var binding: ActivityOpMedicineListBinding
    private lateinit var dataAdapter: OPMedicineListAdapter

    /**
     * Scoped to this activity, so its medicineList LiveData is observed with the activity as
     * lifecycle owner and survives configuration changes.
     */
    private val viewModel: OPMedicineViewModel by viewModels()

    /**
     * Non-null after hasRequiredData passes, and forwarded unchanged to the delivery screen.
     */
    private var selectedPharma: PharmaItems? = null
    /**
     * Mirrors selectedMedicineList.size after each calculateCart, so it counts distinct entries,
     * not the sum of quantities.
     */
    private var cartCount = 0
    /**
     * Mirrors prescriptionList.size after each calculateCart, and gates onUploadPrescriptionClick.
     */
    private var prescriptionCount = 0

    private var selectedPrescription: String? = null

    /**
     * District and area are required extras; without either, onCreate finishes the activity.
     */
    private var selectedDistrict: SelectionData? = null
    private var selectedArea: SelectionData? = null

    /**
     * Pending debounced search, kept so a newer keystroke, an empty query or onStop can cancel it
     * before it runs.
     */
    private var runnable: Runnable? = null
    /**
     * Starts as "medicine" to match the initial search hint; the chip handlers and the empty-query
     * and error-retry paths re-fetch with it.
     */
    private var selectedCategory = "medicine"
    /**
     * Bound to the main looper, so the debounced fetch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Prescriptions gathered from every bottom-sheet pick, merged without duplicates by equals;
     * their endpoints go to the upload and delivery screens.
     */
    private val prescriptionList = mutableListOf<PrescriptionData>()
    /**
     * The cart: the selected entries with their chosen selectedQuantity, replaced wholesale when
     * the cart screen returns a list.
     */
    private val selectedMedicineList = mutableListOf<MedicineData>()

    //to keep the reference correct of selected item
    private var medicinePosition: Int = -1

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    private val uploadPrescriptionResolver: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OPMedicineListResultCallback(this, 0)
    )

    /**
     * Launched by goToCart; the returned list and checkout flag are handled in onCartResult.
     */
    private val cartActivityResolver: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OPMedicineListResultCallback(this, 1)
    )

    companion object {
        // Entry points of OPMedicineListClickListener and OPMedicineListResultCallback. The three
        // category chips (medicine, equipment, other) come in as search, filter and clear-search.
        @JvmStatic
        fun onBackClick(activity: OPMedicineListActivity, view: View?) = activity.finish()

        // Opens the attached prescriptions view-only; with none attached, prescriptionCount is 0
        // and only a toast is shown.
        @JvmStatic
        fun onUploadPrescriptionClick(activity: OPMedicineListActivity, view: View?) = with(activity) {
                hideKeyboard()
                if (prescriptionCount > 0) {
                    goToPrescriptionUpload(false)
                } else {
                    toast("No prescription attached")
                }
        }

        @JvmStatic
        fun onCartClick(activity: OPMedicineListActivity, view: View?) = with(activity) {
                hideKeyboard()
                goToCart()
        }

        // Proceeds only with a non-empty cart, because the checkout button stays clickable even
        // when activeCartBtn has tinted it as disabled.
        @JvmStatic
        fun onProceedClick(activity: OPMedicineListActivity, view: View?) = with(activity) {
                hideKeyboard()
                if (selectedMedicineList.isNotEmpty()) {
                    goToDeliveryInfo()
                } else {
                    toast("No medicine selected")
                }
        }

        @JvmStatic
        fun onSearchClick(activity: OPMedicineListActivity, view: View?) = with(activity) {
                // The category is set before saveAnalytics, so the logged event carries the newly
                // chosen category.
                selectedCategory = "medicine"
                fetchMedicineList(selectedCategory)
                binding.searchView.queryHint = getString(R.string.search_hint_medicine)

                saveAnalytics()
        }

        @JvmStatic
        fun onFilterClick(activity: OPMedicineListActivity, view: View?) = with(activity) {
                selectedCategory = "equipment"
                fetchMedicineList(selectedCategory)
                binding.searchView.queryHint = getString(R.string.search_hint_equipment)

                saveAnalytics()
        }

        // Like the other two chip handlers, this leaves the typed search text in place and loads
        // the whole category list.
        @JvmStatic
        fun onClearSearchClick(activity: OPMedicineListActivity, view: View?) = with(activity) {
                selectedCategory = "other"
                fetchMedicineList(selectedCategory)

                binding.searchView.queryHint = getString(R.string.search_hint_other)

                saveAnalytics()
        }

        @JvmStatic
        fun onPickerResult(activity: OPMedicineListActivity, result: ActivityResult) = activity.onUploadPrescriptionResult(result)

        @JvmStatic
        fun onCartResult(activity: OPMedicineListActivity, result: ActivityResult) = activity.onCartResult(result)

        // extras are read back by the four getters below; the pharmacy and selection objects must
        // be Parcelable for getParcelableExtra to return them.
        @JvmStatic
        fun bindIntent(
            context: Context,
            pharmaItems: PharmaItems,
            selectedPrescription: String?,
            selectedDistrict: SelectionData?,
            area: SelectionData?
        ): Intent {
            return Intent(context, OPMedicineListActivity::class.java).apply {
                putExtra(EXTRA_PHARMA, pharmaItems)
                putExtra(EXTRA_PRESCRIPTION, selectedPrescription)
                putExtra(EXTRA_DISTRICT, selectedDistrict)
                putExtra(EXTRA_AREA, area)
            }
        }

        // Returns null when the intent is null or the extra is absent, which hasRequiredData
        // treats as missing data.
        fun getSelectedPharma(intent: Intent?): PharmaItems? {
            return intent?.getParcelableExtra(EXTRA_PHARMA)
        }

        fun getSelectedPrescription(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_PRESCRIPTION)
        }

        fun getSelectedDistrict(intent: Intent?): SelectionData? {
            return intent?.getParcelableExtra(EXTRA_DISTRICT)
        }

        fun getSelectedArea(intent: Intent?): SelectionData? {
            return intent?.getParcelableExtra(EXTRA_AREA)
        }

        // Extra key under which onCartResult reads the returned parcelable MedicineData list.
        const val SELECTED_MEDICINE_LIST = "selectedMedicineList"

        private const val EXTRA_PHARMA = "pharma"
        private const val EXTRA_PRESCRIPTION = "prescription"

        private const val EXTRA_DISTRICT = "district"
        private const val EXTRA_AREA = "area"

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun handleMedicineListState(activity: OPMedicineListActivity, resource: DataResource<List<MedicineData>>): Unit = with(activity) {
            // Success and Error both hide the progress bar; other DataResource subtypes are
            // ignored.
            when (resource) {
                is DataResource.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // The retry refetches selectedCategory, so a failed text search retries the
                    // category list and not the query.
                    showError(binding.emptyStateLayout, resource.error) {
                        fetchMedicineList(selectedCategory)
                    }
                }
                is DataResource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is DataResource.Success -> {
                    binding.progressBar.visibility = View.GONE

                    Timber.d("observeMedicineList ${resource.data}")

                    // dataAdapter is lateinit, so this works only because onCreate calls
                    // initRecyclerView before observeMedicineList.
                    dataAdapter.addItems(resource.data)
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOpMedicineListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before the data check so the toolbar is wired even on the path that finishes
        // straight away.
        binding.toolbar.setNavigationOnClickListener(OPMedicineListClickListener(this, 0))

        // Returning early skips the adapter, observer and fetch, so nothing touches the lateinit
        // adapter.
        if (!hasRequiredData()) {
            finish()
            return
        }

        // Order matters: the adapter must exist before observation starts, because LiveData can
        // deliver a held value at once.
        initRecyclerView()
        initClickLister()
        observeMedicineList()
        fetchMedicineList(selectedCategory)
    }


    //for whole this screen data pass through intent
    private fun hasRequiredData(): Boolean {

        selectedPharma = getSelectedPharma(intent)
        selectedPrescription = getSelectedPrescription(intent)
        selectedDistrict = getSelectedDistrict(intent)
        selectedArea = getSelectedArea(intent)

        // The prescription is optional; only pharmacy, district and area decide whether the screen
        // can run.
        return selectedPharma != null && selectedDistrict != null && selectedArea != null
    }

    private fun initRecyclerView() {

        dataAdapter = OPMedicineListAdapter(
            onAddListener = { medicineData, position ->
                this.medicinePosition = position
                showMedicineDetails(medicineData)
            },
            //show msg

            onRxClickListener = { body, position ->
                val msg = "Prescription is required to order this medicine"
                toast(msg)
            },
            onCartCountClickListener =
            { operation, medicineData, position ->
                // Find the item in cart list
                val selectedMedicine: MedicineData? = selectedMedicineList.firstOrNull { selectedItem ->
                    selectedItem.itemId == medicineData.itemId
                }

                selectedMedicine?.apply {
                    // Only items already in the cart are updated; a count change on an unselected
                    // item leaves the cart unchanged.
                    selectedQuantity = medicineData.selectedQuantity
                    calculateCart()
                }


            }
        )

        // setHasFixedSize tells RecyclerView that content changes won't alter its own size,
        // letting it skip some layout passes.
        binding.recyclerView.apply {
            // improves performance
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OPMedicineListActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(DividerItemDecoration(this@OPMedicineListActivity, DividerItemDecoration.VERTICAL))

            adapter = dataAdapter
        }

        // Both badges start at 0 and the checkout is tinted disabled until the first pick calls
        // calculateCart.
        binding.cartCountTV.text = cartCount.toString()
        binding.prescriptionCountTV.text = prescriptionCount.toString()

        activeCartBtn(false)
    }

    /**
     * The same call serves category chips and free-text search: the search path passes the query
     * string in place of a category.
     */
    private fun fetchMedicineList(category: String) {
        viewModel.fetchMedicineList(category)
    }

    private fun observeMedicineList() {
        // Routed through the static handler so the shared state logic sees the activity
        // explicitly.
        viewModel.medicineList.observe(this) { resource -> handleMedicineListState(this, resource) }
    }

    private fun initClickLister() {
        binding.apply {

            // Each view gets its own OPMedicineListClickListener with a distinct integer code.
            prescriptionLayout.setOnClickListener(OPMedicineListClickListener(this@OPMedicineListActivity, 4))

            cartLayout.setOnClickListener(OPMedicineListClickListener(this@OPMedicineListActivity, 1))

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Returning false leaves submit to SearchView's default handling; searching
                // happens only as the text changes.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    // Clearing the field cancels any pending search and reloads the current
                    // category right away.
                    if (query.isNullOrEmpty()) {
                        runnable?.let { handler.removeCallbacks(it) }
                        fetchMedicineList(selectedCategory)
                        return true
                    }

                    // Each keystroke cancels the previous runnable, so typing "para" quickly
                    // issues one fetch, 300 ms after the last letter.
                    runnable?.let { handler.removeCallbacks(it) }

                    // search after a short delay while typing
                    runnable = Runnable {
                        fetchMedicineList(query)
                    }

                    runnable?.let {
                        handler.postDelayed(it, 300)
                    }

                    return true
                }
            })
            checkoutLayout.setOnClickListener(OPMedicineListClickListener(this@OPMedicineListActivity, 6))

            searchView.queryHint = getString(R.string.search_hint_medicine)

            chip1.setOnClickListener(OPMedicineListClickListener(this@OPMedicineListActivity, 2))

            chip2.setOnClickListener(OPMedicineListClickListener(this@OPMedicineListActivity, 3))

            chip3.setOnClickListener(OPMedicineListClickListener(this@OPMedicineListActivity, 5))
        }
    }

    private fun saveAnalytics() {
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "medicine_order_screen",
            "feature",
            "medicine_order_product_category",
            listOf(
                AnalyticsModel(
                    "category",
                    selectedCategory
                )
            )
        )
    }

    //show medicine details
    private fun showMedicineDetails(medicineModel: MedicineData) {
        // show only commits a fragment transaction, so assigning onMedicinePicked right after
        // still comes before the user can pick anything.
        val fragmentTag = OPMedicineDetailsBottomSheet.tag
        OPMedicineDetailsBottomSheet.newInstance(medicineModel, prescriptionList).apply {
            show(supportFragmentManager, fragmentTag)

            this.onMedicinePicked = { medicineModel, prescriptionList ->
                val medicinePosition = dataAdapter.items.indexOfFirst {
                    it.itemId == medicineModel.itemId
                }

                if (medicinePosition != -1) {
                    // A pick whose itemId is no longer in the adapter (for example, after a
                    // category switch) is dropped entirely, and the cart is not touched.
                    dataAdapter.replaceItem(medicineModel, medicinePosition)
                    val selectedPosition = selectedMedicineList.indexOfFirst {
                        it.itemId == medicineModel.itemId
                    }
                    // Each itemId enters the selected list once. Picking it again replaces the
                    // held entry with the sheet's object.
                    if (selectedPosition == -1) {
                        selectedMedicineList.add(medicineModel)
                    } else {
                        selectedMedicineList[selectedPosition] = medicineModel
                    }

                    // Merges the sheet's prescriptions: if the activity holds [p1] and the sheet
                    // returns [p1, p2], only p2 is added.
                    if (!prescriptionList.isNullOrEmpty()) {
                        prescriptionList.forEach {
                            if (!this@OPMedicineListActivity.prescriptionList.contains(it)) {
                                this@OPMedicineListActivity.prescriptionList.add(it)
                            }
                        }
                    }

                    // Runs after the merge so the prescription badge includes the new
                    // prescriptions.
                    calculateCart()
                }
            }
        }
    }

    //for selected medicine list over whole activity
    @SuppressLint("SetTextI18n")
    private fun calculateCart() {
        cartCount = selectedMedicineList.size

        // Summed as BigDecimal; the quantity goes through Double first, so 2 becomes 2.0.
        var totalPrice = BigDecimal.ZERO
        selectedMedicineList.forEach {
            val quantity = it.selectedQuantity.toDouble()
            val currentPrice = it.activePrice
            totalPrice += (currentPrice.toBigDecimal() * quantity.toBigDecimal())
        }

        // Example: price 120.5 × 2 plus price 50 × 1 gives 291.00, shown as "2 items: 291.0 BDT".
        binding.cartItemPriceTV.text = "$cartCount items: ${totalPrice.toDouble()} BDT"
        binding.cartCountTV.text = cartCount.toString()

        //for multiple prescription can be attached,
        //here prescription count = prescriptionList size
        prescriptionCount = prescriptionList.size
        binding.prescriptionCountTV.text = prescriptionCount.toString()

        // The tint follows the cart: it is purple when any entry exists and the disable colour
        // otherwise.
        activeCartBtn(selectedMedicineList.isNotEmpty())
    }

    /**
     * Changes only the background tint; clicks still reach onProceedClick, which does its own
     * empty check.
     */
    private fun activeCartBtn(active: Boolean) {
        val checkoutColor = if (active)
            ContextCompat.getColor(this, R.color.purple)
        else
            ContextCompat.getColor(this, R.color.poc_lab_checkout_disable)

        binding.checkoutLayout.backgroundTintList = ColorStateList.valueOf(checkoutColor)
    }

    //for multiple prescription
    private fun goToPrescriptionUpload(hasSelectedPrescription: Boolean) {
        // Passes the endpoints of every merged prescription in prescriptionList order.
        val intent = OPPrescriptionUploadActivity.bindIntent(this).apply {
            putStringArrayListExtra(
                "selectedPrescriptionUrlList",
                ArrayList(prescriptionList.map {
                    it.endpoint
                })
            )
            putExtra("isViewOnly", true)
        }
        // With true the screen's result returns through uploadPrescriptionResolver; with false it
        // opens without awaiting a result.
        if (hasSelectedPrescription) {
            uploadPrescriptionResolver.launch(intent)
        } else {
            startActivity(intent)
        }
    }

    private fun onUploadPrescriptionResult(activityResult: ActivityResult) {

        if (activityResult.resultCode == RESULT_OK) {

            activityResult.data?.getStringArrayListExtra("prescriptionUrlList")
                ?.apply {
                    if (isNotEmpty()) {
                        medicinePosition.apply {
                        }

                    }
                }

        }
    }

    //for cart activity
    private fun goToCart() {
        // An empty cart opens nothing and shows no message.
        if (selectedMedicineList.isNotEmpty()) {
            val intent = OPCartActivity.bindIntent(this, selectedMedicineList)
            cartActivityResolver.launch(intent)
        }
    }

    //get the updated/selected medicine list after cart activity result
    private fun onCartResult(activityResult: ActivityResult) {

        if (activityResult.resultCode == RESULT_OK) {

            val medicineList =
                activityResult.data?.getParcelableArrayListExtra<MedicineData>(SELECTED_MEDICINE_LIST)
            // A missing data Intent or extra counts as not ready.
            val isReadyToCheckout =
                activityResult.data?.getBooleanExtra("isReadyToCheckout", false)
                    ?: false

            // A null or empty returned list takes the else branch, which empties the cart.
            if (!medicineList.isNullOrEmpty()) {
                // The returned list replaces the selection outright, so the cart screen's
                // quantities and removals win.
                selectedMedicineList.clear()
                selectedMedicineList.addAll(medicineList)

                calculateCart()

                updateAdapterList()

                // Checkout goes ahead only when items remain; an emptied cart never reaches
                // delivery info.
                if (isReadyToCheckout) {
                    goToDeliveryInfo()
                }
            } else {
                selectedMedicineList.clear()
                calculateCart()
                // The list is refetched, so item rows also lose the quantities from before the
                // cart was emptied.
                fetchMedicineList(selectedCategory)
            }

        }
    }

    //sync the list quantities with the cart after returning from it
    private fun updateAdapterList() {
        // Example: if the cart holds A with quantity 3 and the adapter shows A and B, A becomes 3
        // and B becomes 0.
        val selectedMedicineIdList = selectedMedicineList.map { selectedMedicine ->
            selectedMedicine.itemId
        }

        dataAdapter.items.forEach { item ->
            if (selectedMedicineIdList.contains(item.itemId)) {
                val quantity =
                    selectedMedicineList.firstOrNull { it.itemId == item.itemId }?.selectedQuantity
                        ?: 0
                item.selectedQuantity = quantity
            } else {
                item.selectedQuantity = 0
            }
        }
        // Every row may have changed, so the whole list is redrawn.
        dataAdapter.notifyDataSetChanged()
    }

    private fun goToDeliveryInfo() {
        startActivity(
            OPDeliveryInfoActivity.buildIntent(
                context = this,
                medicineList = selectedMedicineList,
                pharmaInfo = selectedPharma,
                prescriptionList = ArrayList(prescriptionList.map {
                    // Null endpoints are sent as empty strings, so the list keeps one entry per
                    // prescription.
                    it.endpoint.orEmpty()
                }),
                district = selectedDistrict,
                area = selectedArea
            )
        )
    }

    /**
     * Cancelling here stops a queued search from firing while the screen isn't visible.
     */
    override fun onStop() {
        super.onStop()

        runnable?.let {
            handler.removeCallbacks(it)
        }
    }
}
