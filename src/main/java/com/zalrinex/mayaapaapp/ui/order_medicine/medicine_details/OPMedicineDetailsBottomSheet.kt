/*
 * Shows one medicine in an expanded, non-draggable bottom sheet: the caller builds it with
 * newInstance, passing the medicine and any prescriptions already chosen, and onViewCreated fills
 * the header from that medicine, asks the view model for full details and observes the answer.
 * Each details result toggles the progress bar and, on success, redraws the header and hands the
 * inventory to the price adapter. Picking a price row recomputes the amount, enables the cart
 * button when the quantity is above zero and copies price, quantity, variation id and unit onto
 * the shared medicine object. Adding to cart passes that medicine and the prescriptions gathered
 * from the upload screen to onMedicinePicked and closes the sheet.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentOpMedicineDetailsBinding
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injects this sheet, so viewModels() can build the view model, and SetTextI18n is suppressed
 * because several labels are built from string templates.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class OPMedicineDetailsBottomSheet : Hilt_OPMedicineDetailsBottomSheet() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOpMedicineDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in initRecyclerview, which onViewCreated runs before the fetch and the observer, so
     * the result handlers can use it.
     */
    private lateinit var dataAdapter: OPMedicineDetailsPriceAdapter

    /**
     * Set only through newInstance; the price adapter callback mutates this same object, which is
     * then handed to onMedicinePicked.
     */
    private var medicine : MedicineData? = null

    /**
     * Prescriptions the caller already chose; when non-empty they unlock row selection at start
     * and preselect the upload screen.
     */
    private var selectedPrescriptionList : List<PrescriptionData>? = null

    private val viewModel: OPMedicineDetailsViewModel by viewModels()

    /**
     * Tracks whether the cart button is active; add-to-cart does nothing while false, and the
     * initial false matches the grey tint set in initRecyclerview.
     */
    private var isCartEnabled : Boolean = false

    /**
     * Set by the host; if onMedicinePicked is left null, an add-to-cart tap still dismisses the
     * sheet.
     */
    var onMedicinePicked: ((MedicineData, List<PrescriptionData>) -> Unit)? = null
    var onPrescriptionAddClickListener: ((MedicineData) -> Unit)? = null
    /**
     * Every list returned by the upload screen is appended here, so uploading the same
     * prescription twice lists it twice.
     */
    private val prescriptionList = mutableListOf<PrescriptionData>()

    // Receives the prescriptions returned by OPPrescriptionUploadActivity
    private val uploadPrescriptionResolver: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onPrescriptionUploadResult(this, result) }

    /**
     * The static entry points take the sheet as an argument, and a companion object can reach the
     * class's private members such as binding and updateUI.
     */
    companion object {
        // Entry points of OPMedicineDetailsClickListener: close, add to cart, add prescription.
        @JvmStatic
        fun onCloseButtonClick(sheet: OPMedicineDetailsBottomSheet, view: View?) = sheet.dismiss()

        @JvmStatic
        fun onConfirmButtonClick(sheet: OPMedicineDetailsBottomSheet, view: View?) = sheet.onAddToCartClicked()

        @JvmStatic
        fun onAddPrescriptionButtonClick(sheet: OPMedicineDetailsBottomSheet, view: View?) = sheet.onAddPrescriptionClicked()

        @JvmField
        val tag: String = OPMedicineDetailsBottomSheet::class.java.name

        /**
         * The fields are set directly rather than through arguments, so a sheet recreated by the
         * system has medicine null and onViewCreated returns early.
         */
        @JvmStatic fun newInstance(medicine : MedicineData, selectedPrescriptionList: List<PrescriptionData>) = OPMedicineDetailsBottomSheet().apply {
            this.medicine = medicine
            this.selectedPrescriptionList = selectedPrescriptionList
        }

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun onMedicineDetailsResult(sheet: OPMedicineDetailsBottomSheet, result: DataResource<MedicineDetails>): Unit = with(sheet) {
            // An error only hides the progress bar; the header keeps the values filled from the
            // passed-in medicine.
            when(result) {
                is DataResource.Error -> {
                    binding.progressBar.visibility = View.GONE
                }
                is DataResource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is DataResource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    Timber.d("observeMedicineDetails $result")
                    // The cast asserts that Success carries MedicineDetails data.
                    updateUI(result.data as MedicineDetails)
                }
            }
        }

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun onPrescriptionUploadResult(sheet: OPMedicineDetailsBottomSheet, result: ActivityResult): Unit = with(sheet) {
            // Any other result code, such as a cancelled upload, leaves the state unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val prescriptionList = result.data?.getParcelableArrayListExtra<PrescriptionData>("prescriptionUrlList") as ArrayList<PrescriptionData>
                // An empty list changes nothing, so the button keeps its label and the note stays
                // visible.
                if (prescriptionList.isNotEmpty()) {
                    this.prescriptionList.addAll(prescriptionList)
                    // These are the same three UI changes as the preselected case in
                    // initRecyclerview: enable row selection, relabel the button View and hide the
                    // note.
                    dataAdapter.enableSelection(true)
                    binding.addPrescriptionBtn.text = "View"
                    binding.nodeTV.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs setStyle before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOpMedicineDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // design_bottom_sheet is the Material container inside a BottomSheetDialog, and its
        // behaviour controls the sheet state.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // The sheet opens fully, skips the half-height state and can't be dragged, so it
            // closes only by an outside tap, back or the close button.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
            behaviour.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a medicine nothing is set up: no adapter, listeners, fetch or observer.
        if (medicine == null) return
        initRecyclerview()
        initClickLister()
        // A null itemId is sent as an empty string.
        fetchMedicineDetails(medicine!!.itemId.orEmpty())
        observeMedicineDetails()
    }

    private fun fetchMedicineDetails(itemId: String) {
        viewModel.fetchMedicineDetails(itemId)
    }

    private fun initClickLister() {
        binding.apply {
            closeBtn.setOnClickListener(OPMedicineDetailsClickListener(this@OPMedicineDetailsBottomSheet, 0))

            addToCartBtn.setOnClickListener(OPMedicineDetailsClickListener(this@OPMedicineDetailsBottomSheet, 1))

            addPrescriptionBtn.setOnClickListener(OPMedicineDetailsClickListener(this@OPMedicineDetailsBottomSheet, 2))
        }
    }

    private fun onAddToCartClicked() {
                // Taps are ignored until some row has a quantity above zero.
                if (isCartEnabled) {
                    // Sends the prescriptions uploaded in this sheet, not
                    // selectedPrescriptionList.
                    onMedicinePicked?.invoke(medicine!!, prescriptionList)
                    dismiss()
                }
    }

    private fun onAddPrescriptionClicked() {
                // Preselected prescriptions take priority; the ones uploaded in this sheet are
                // used only when that list is null or empty.
                val prescriptions = if (!selectedPrescriptionList.isNullOrEmpty()) {
                    selectedPrescriptionList!!
                } else {
                    prescriptionList
                }
                // Only each prescription's endpoint goes to the upload screen, so two
                // prescriptions give a two-item string list.
                val selectedPrescriptionUrlList = arrayListOf( *prescriptions.map { it.endpoint }.toTypedArray() )

                val intent = OPPrescriptionUploadActivity.bindIntent(requireContext()).apply {
                    putStringArrayListExtra("selectedPrescriptionUrlList", selectedPrescriptionUrlList)
                }
                // The result comes back through uploadPrescriptionResolver to
                // onPrescriptionUploadResult.
                uploadPrescriptionResolver.launch(intent)
    }

    private fun activeCartBtn(isActive: Boolean) {
        // Only a change of state retints the button, so repeated row callbacks on the same side of
        // zero do no work.
        if(this.isCartEnabled != isActive) {
            this.isCartEnabled = isActive
            if(isCartEnabled) {
                val color = ContextCompat.getColor(requireContext(), R.color.purple)
                binding.addToCartBtn.backgroundTintList = ColorStateList.valueOf(color)
            } else {
                val color = ContextCompat.getColor(requireContext(), R.color.poc_lab_checkout_disable)
                binding.addToCartBtn.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
    }

    private fun initRecyclerview() {
        // Runs on each row selection: for example, price 20 and quantity 3 show an amount of 60
        // followed by BDT, and quantity 0 greys out the cart.
        dataAdapter = OPMedicineDetailsPriceAdapter(onItemSelectedListener = { data, position ->
            val amount = data.price * data.selectedQuantity
            binding.amountTV.text = "$amount BDT"

            activeCartBtn(data.selectedQuantity > 0)

            medicine!!.let {
                // Writes the chosen variation back onto medicine, so the picked object carries the
                // last selected row, and a missing variation name falls back to Pcs.
                it.activePrice = data.price
                it.selectedQuantity = data.selectedQuantity
                it.itemVariationOptionId = data.itemVariationOptionId
                it.unit = data.variationOptionName ?: "Pcs"
            }
        })

        binding.let {
            it.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false )
                adapter = dataAdapter
            }
        }

        if (medicine == null) {
            dismiss()
        }

        // Starts grey to match isCartEnabled being false, since activeCartBtn retints only on a
        // change.
        val color = ContextCompat.getColor(requireContext(), R.color.poc_lab_checkout_disable)
        binding.addToCartBtn.backgroundTintList = ColorStateList.valueOf(color)

        // The header is filled from the passed-in medicine first, so it shows before the details
        // request returns.
        Glide.with(requireContext())
            .load("https://cdn.osudpotro.com/" + medicine!!.images?.firstOrNull()?.img)
            .into(binding.medicinePic)
        binding.medicineNameTV.text = medicine!!.itemName
        binding.discountTV.text = "${medicine!!.discount}% Off"
        binding.medicineTypeTV.text = "Type: ${medicine!!.skuType}"
        binding.medicineCategoryTV.text = "Generic or Category: ${medicine!!.genericOrCategoryName}"
        binding.medicineCompanyTV.text = "Company: ${medicine!!.manufacturerName}"

        // Preselected prescriptions unlock row selection immediately, as a successful upload does.
        if (!selectedPrescriptionList.isNullOrEmpty()) {
            dataAdapter.enableSelection(true)
            binding.addPrescriptionBtn.text = "View"
            binding.nodeTV.visibility = View.GONE
        }
    }

    private fun observeMedicineDetails() {
        // The observer is bound to viewLifecycleOwner, so results stop arriving after
        // onDestroyView.
        viewModel.medicineDetails.observe(viewLifecycleOwner) { result -> onMedicineDetailsResult(this, result) }
    }

    private fun updateUI(data: MedicineDetails) {
        // Unlike the first load, a missing or failing image falls back to ic_medicine.
        val imageUrl = "https://cdn.osudpotro.com/" + data.images?.firstOrNull()?.img
        Glide.with(requireContext())
            .load(imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.ic_medicine).error(R.drawable.ic_medicine))
            .into(binding.medicinePic)

        binding.medicineNameTV.text = data.itemName
        // Discount and category still come from the passed-in medicine, while the other fields
        // come from the fetched details.
        binding.discountTV.text = "${medicine?.discount}% Off"
        binding.medicineTypeTV.text = "Type: ${data.skuType}"

        binding.medicineCategoryTV.text = "Generic or Category: ${medicine?.genericOrCategoryName}"

        binding.medicineCompanyTV.text = "Company: ${data.manufacturers}"


        // Inventory rows become the adapter's price options, and their selection drives the amount
        // and the cart button.
        dataAdapter.addItems(data.inventory)
        // Showcased or unavailable items show the stock-out label and hide the operation controls,
        // while INVISIBLE keeps their layout space.
        if (data.isShowcasing == 1 || !data.isAvailable) {
            binding.stockOutTV.visibility = View.VISIBLE
            binding.operationLayout.visibility = View.INVISIBLE
        } else {
            binding.operationLayout.visibility = View.VISIBLE
            // Prescription-required items also show the prescription layout, and selection is
            // enabled in both branches.
            if (data.isPrescriptionRequired == 1) {
                binding.prescriptionLayout.visibility = View.VISIBLE
                dataAdapter.enableSelection(true)
            } else {
                dataAdapter.enableSelection(true)
            }
        }
    }
}
