/*
 * Shows the user's stored prescriptions in a three-column grid. From there the user can upload new
 * files, add one from the in-app list, delete items and return a selection to the caller. onCreate
 * reads two intent extras, builds the adapter, asks the view model to fetch, and registers
 * observers. Those observers pass each DataResource update to the companion handlers, which toggle
 * the progress bar and refill prescriptionList. prescriptionList is shared by the fetch handler,
 * preselectPrescription and the in-app picker result, and the adapter is filled from it. In
 * view-only mode the grid shows just the preselected endpoints and the action buttons are hidden;
 * otherwise Save returns the adapter's selected items with RESULT_OK.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionUploadBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView
import com.zalrinex.mayaapaapp.ui.FilePickerBottomSheet
import com.zalrinex.mayaapaapp.ui.dialog.image_preview.ImagePreviewDialog
import com.zalrinex.mayaapaapp.utils.alert
import com.zalrinex.mayaapaapp.utils.fileTypeImage
import com.zalrinex.mayaapaapp.utils.getRealPathFromURI
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OPPrescriptionUploadActivity : Hilt_OPPrescriptionUploadActivity() {

    private lateinit var binding: ActivityOpPrescriptionUploadBinding

    private val viewModel: OPPrescriptionUploadViewModel by viewModels()
    /**
     * Endpoints the caller passed under SELECTED_PRESCRIPTION; null or empty means nothing is
     * preselected and the fetched list is shown as it is.
     */
    private var preselectedPrescriptionList: ArrayList<String>? = null
    /**
     * Local copy of the last fetched list, cleared and refilled on each successful fetch and
     * appended to when an in-app prescription is picked; preselection looks up indexes in it.
     */
    private val prescriptionList: MutableList<PrescriptionData> = mutableListOf()
    private var isViewOnly = false
    private lateinit var dataAdapter: OPPrescriptionUploadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpPrescriptionUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(UploadActivityClickListener(this, 0))
        preselectedPrescriptionList =
            intent?.getStringArrayListExtra(SELECTED_PRESCRIPTION)
        // Both extras are read before initRecyclerView, because that method copies isViewOnly into
        // the adapter and hides buttons from it; a missing extra means editable mode with no
        // preselection.
        isViewOnly = intent?.getBooleanExtra("isViewOnly", false) ?: false
        // The adapter must exist before any result handler runs, since every handler that touches
        // the grid writes to dataAdapter, a lateinit that would throw if used first.
        initRecyclerView()
        initClickLister()
        // The fetch is started before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so an early result still arrives.
        fetchUserPrescription()
        observePrescriptionList()
        observePrescriptionDelete()
        observePrescriptionUpload()
    }

    private fun fetchUserPrescription() {
        viewModel.fetchUserPrescriptions()
    }

    private fun observePrescriptionList() {
        viewModel.prescriptionList.observe(this, UploadActivityObserver(this, 0))
    }

    private fun observePrescriptionDelete() {
        viewModel.deletePrescriptionList.observe(this, UploadActivityObserver(this, 2))
    }

    private fun observePrescriptionUpload() {
        viewModel.uploadPrescriptionList.observe(this, UploadActivityObserver(this, 1))
    }

    private fun goToMayaPrescriptionPicker() {
        val intent = OPMayaPrescriptionListActivity.bindIntent(this)
        mayaPrescriptionResolver.launch(intent)
    }

    private fun initClickLister() {
        binding.uploadBtn.setOnClickListener(UploadActivityClickListener(this, 1))
        binding.saveBtn.setOnClickListener(UploadActivityClickListener(this, 2))
    }

    private fun initRecyclerView() {
        dataAdapter = OPPrescriptionUploadAdapter(
            zoomClickListener = { prescriptionData ->
                val type = prescriptionData.type
                if (type != null && type.fileTypeImage()) {
                    // Images open in the image preview using endpoint; anything else, including an
                    // item with no type, opens view in a web view dialog. A null field becomes an
                    // empty string rather than skipping the preview.
                    previewPrescription(prescriptionData.endpoint ?: "", "Prescription")
                } else {
                    previewPrescriptionPDF(prescriptionData.view ?: "", "Prescription")
                }
            },
            deleteClickListener = { prescriptionData, position ->
                alert("Delete prescription",
                    "Do you really want to delete the prescription?",
                    isPositiveOption = true,
                    positiveButtonText = "Yes, Delete",
                    negativeButtonText = "Cancel",
                    clickListener = {
                        if (it == DialogInterface.BUTTON_POSITIVE) {
                            // The server delete is requested and the tile removed at once, without
                            // waiting for the outcome; the delete result only drives the progress
                            // bar and the success toast.
                            viewModel.deleteUserPrescription(prescriptionData.prescriptionId)
                            dataAdapter.removeItemAt(position)
                            AnalyticsHelper.saveAnalyticsEventNameData(
                                this@OPPrescriptionUploadActivity,
                                "medicine_order_screen",
                                "feature",
                                "medicine_order_prescription_removed",
                                emptyList()
                            )
                        }
                    }).show()
            },
            itemSelectionState = {
                binding.saveBtn.isEnabled = it
            })

        dataAdapter.isViewOnly = isViewOnly
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Fixed three-column grid; setHasFixedSize tells the RecyclerView its own size does
            // not depend on the adapter contents.
            layoutManager = GridLayoutManager(this@OPPrescriptionUploadActivity, 3)
            adapter = dataAdapter
        }

        if (isViewOnly) {
            // View-only mode hides upload, save and the previous-prescriptions title, leaving
            // browsing and preview only.
            binding.saveBtn.visibility = View.GONE
            binding.uploadBtn.visibility = View.GONE
            binding.previousPrescriptionTitle.visibility = View.GONE
            binding.toolbar.title = "Selected Prescription List"
        } else {
            binding.toolbar.title = "Add Prescription"
        }
    }

    private fun pickPrescription() {
        // The picker is asked for images; its listener receives a list of URIs and a numeric type
        // code.
        FilePickerBottomSheet.buildPicker("image/*", listener = { it, type ->
            Timber.tag("pickPrescription").d("image $it")

            val prescriptionUrl = mutableListOf<String>()
            if (type == 2) {
                // With type 2 every URI is turned into a file path and any that cannot be resolved
                // are skipped; any other type uses only the first URI's path. If nothing resolves,
                // the list is empty and no upload prompt appears.
                it.forEach { stringUri ->
                    val uri = getRealPathFromURI(this, stringUri) ?: return@forEach
                    prescriptionUrl.add(uri)
                }
            } else {
                prescriptionUrl.add(it.first().path ?: "")
            }

            if (prescriptionUrl.isEmpty()) return@buildPicker

            alert("Upload prescription", "Do you want to upload the prescription?",
                isPositiveOption = true,
                positiveButtonText = "Yes, Upload",
                negativeButtonText = "No",
                clickListener = {
                    if (it == DialogInterface.BUTTON_POSITIVE) {
                        // Upload happens only after the user confirms; the result returns through
                        // onUploadResultChanged.
                        uploadPrescription(prescriptionUrl)
                    }
                }).show()
        }).show(supportFragmentManager, "file_picker")
    }

    /**
     * Fills the grid from prescriptionList after a fetch. Example: preselected [a, c] against
     * endpoints [a, b, c] selects indices 0 and 2 and then shows all three items; in view-only
     * mode only a and c are shown and nothing is selected.
     */
    private fun preselectPrescription() {
        if (preselectedPrescriptionList.isNullOrEmpty()) {
            dataAdapter.addItems(prescriptionList)
        } else {
            if (isViewOnly) {
                val selectedPrescription = prescriptionList.filter { pre ->
                    preselectedPrescriptionList?.find { it == pre.endpoint } != null
                }
                dataAdapter.addItems(selectedPrescription)
            } else {
                preselectedPrescriptionList?.forEach { endpoint ->
                    val index = prescriptionList.indexOfFirst { it.endpoint == endpoint }
                    // An endpoint not found in the list gives index -1 and is ignored; selection
                    // is set by position before the items are added.
                    if (index != -1) dataAdapter.selectItem(index)

                }
                dataAdapter.addItems(prescriptionList)
            }
        }
    }

    private fun previewPrescription(filePath: String, title: String) {
        ImagePreviewDialog.buildDialog(
            filePath,
            title
        ).show(supportFragmentManager, ImagePreviewDialog.tag)
    }

    private fun previewPrescriptionPDF(url: String, title: String) {
        DialogWebView.getDialog(url, title).show(supportFragmentManager, "DialogWebView")
    }

    private fun showPrescriptionPicker() {
        // The listener is attached after show is called; it reacts to the option code the sheet
        // reports.
        val tag = OPPrescriptionPickerBottomSheet.tag
        OPPrescriptionPickerBottomSheet.newInstance().apply {
            show(this@OPPrescriptionUploadActivity.supportFragmentManager, tag)
            // 1: pick a file from the device, 2: choose from the app's prescription list
            onOptionSelectionListener = {
                when (it) {
                    1 -> pickPrescription()
                    2 -> goToMayaPrescriptionPicker()
                }
            }
        }

    }

    private fun uploadPrescription(prescriptionUrlList: List<String>) {
        viewModel.uploadUserPrescription(prescriptionUrlList)
    }

    /**
     * Returns the selection to the caller as a parcelable list under prescriptionUrlList and
     * closes the screen; with nothing selected it does nothing and the screen stays open.
     */
    fun saveResult() {
        val selectedItemList = dataAdapter.selectedItemList()
        Timber.d("selectedItemList $selectedItemList")
        if (selectedItemList.isNotEmpty()) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(
                "prescriptionUrlList",
                ArrayList(selectedItemList)
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        // Entry points of UploadActivityClickListener and UploadActivityObserver.
        @JvmStatic
        fun onBackButtonClicked(activity: OPPrescriptionUploadActivity, view: View?) = activity.finish()

        @JvmStatic
        fun onUploadButtonClicked(activity: OPPrescriptionUploadActivity, view: View?) = activity.showPrescriptionPicker()

        @JvmStatic
        fun onPrescriptionListChanged(activity: OPPrescriptionUploadActivity, resource: DataResource<*>) = with(activity) {
            when (resource) {
                is DataResource.Success<*> -> {
                    binding.progressBar.visibility = View.GONE
                    prescriptionList.clear()
                    // Replaces the whole local list with the fetched data and rebuilds the grid
                    // from it, applying any preselection again.
                    prescriptionList.addAll(resource.data as List<PrescriptionData>)
                    preselectPrescription()
                }
                is DataResource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is DataResource.Error -> binding.progressBar.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onPrescriptionDeleteChanged(activity: OPPrescriptionUploadActivity, resource: DataResource<*>) = with(activity) {
            when (resource) {
                is DataResource.Success<*> -> {
                    binding.progressBar.visibility = View.GONE
                    // Deletion success only reports to the user; the tile was already removed when
                    // the user confirmed.
                    toast("Successfully deleted")
                }
                is DataResource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is DataResource.Error -> binding.progressBar.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onUploadResultChanged(activity: OPPrescriptionUploadActivity, resource: DataResource<*>) = with(activity) {
            when (resource) {
                is DataResource.Success<*> -> {
                    binding.progressBar.visibility = View.GONE
                    toast("Successfully uploaded")
                    // A successful upload triggers a new fetch, so the uploaded files reach the
                    // grid through onPrescriptionListChanged rather than being added here.
                    fetchUserPrescription()
                }
                is DataResource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is DataResource.Error -> binding.progressBar.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onSaveButtonClicked(activity: OPPrescriptionUploadActivity, view: View?) = with(activity) {
            // The analytics event is logged on every Save press, even when saveResult then does
            // nothing because nothing is selected.
            AnalyticsHelper.saveAnalyticsEventNameData(
                activity,
                "medicine_order_screen",
                "feature",
                "medicine_order_prescription_saved",
                emptyList()
            )
            saveResult()
        }

        /**
         * Intent extra key for the preselected endpoint list; bindIntent does not set it, so
         * callers add it to the returned intent themselves.
         */
        const val SELECTED_PRESCRIPTION = "selectedPrescriptionUrlList"

        fun bindIntent(context: Context): Intent {
            return Intent(context, OPPrescriptionUploadActivity::class.java)
        }

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun onMayaPrescriptionResult(activity: OPPrescriptionUploadActivity, result: ActivityResult): Unit = with(activity) {
            if (result.resultCode == RESULT_OK) {
                val prescriptionUrl = result.data?.getStringExtra("prescriptionUrl")
                if (!prescriptionUrl.isNullOrEmpty()) {
                    // The chosen in-app prescription becomes a new item with only its endpoint and
                    // a .pdf type, appended to both the local list and the grid; a cancelled
                    // result or an empty URL adds nothing.
                    val data = PrescriptionData(endpoint = prescriptionUrl, type = ".pdf")
                    prescriptionList.add(data)
                    dataAdapter.addItem(data)
                }
            }
        }
    }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; goToMayaPrescriptionPicker launches it and the result goes to
     * onMayaPrescriptionResult.
     */
    private val mayaPrescriptionResolver = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onMayaPrescriptionResult(this, it) }
}
