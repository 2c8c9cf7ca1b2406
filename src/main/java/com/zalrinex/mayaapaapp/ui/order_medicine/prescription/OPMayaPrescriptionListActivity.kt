/*
 * Lists the user's prescriptions and opens a tapped one in WebviewActivity with actionType
 * "attach". When the web view reports the prescription was attached, this screen returns its URL
 * to the caller. onCreate builds the adapter, asks the view model to fetch, and then observes
 * prescriptionResponse, which drives the loading, list, empty and error states. The tapped URL is
 * kept in prescriptionUrl between launching the web view and handling its result, so the URL
 * returned is that of the most recently opened prescription.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionListBinding
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class OPMayaPrescriptionListActivity : Hilt_OPMayaPrescriptionListActivity() {

    private lateinit var binding: ActivityOpPrescriptionListBinding
    private val viewModel by viewModels<OPMayaPrescriptionViewModel>()
    private lateinit var dataAdapter: OPMayaPrescriptionAdapter

    /**
     * This is registered as a field initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val attachPrescriptionResolver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAttachResult(it)
    }

    /**
     * Holds the URL of the last prescription opened. It is an empty string until a row is tapped,
     * or when the tapped item's view is null.
     */
    private var prescriptionUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpPrescriptionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        initRecyclerView()
        fetchPrescriptionList()
        observePrescription()
    }

    /**
     * Only RESULT_OK carrying a true "attach" extra counts. Any other outcome, such as a cancel or
     * a missing intent, leaves this list open so another prescription can be chosen.
     */
    private fun onAttachResult(result: ActivityResult) {
        if(result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if(it.getBooleanExtra("attach", false)) {
                    toast("Prescription attached")
                    // The caller reads the chosen URL from the result intent under the key
                    // "prescriptionUrl".
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("prescriptionUrl", prescriptionUrl)
                    })
                    finish()
                }
            }
        }
    }

    private fun fetchPrescriptionList() {
        viewModel.fetchPrescription()
    }

    private fun initRecyclerView() {
        dataAdapter = OPMayaPrescriptionAdapter {
            // A null view becomes an empty string. The web view is still launched with that empty
            // URL.
            prescriptionUrl = it.view ?: ""
            goToWebView(prescriptionUrl, "Prescription Details")
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@OPMayaPrescriptionListActivity, RecyclerView.VERTICAL, false)
            adapter = dataAdapter
        }
    }

    private fun goToWebView(url: String?, title: String?) {
        val bundle = bundleOf(
            "url" to url,
            "title" to title,
            "actionType" to "attach",
        )
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtras(bundle)
        // Launching through the registered launcher is what routes the web view's outcome back
        // into onAttachResult.
        attachPrescriptionResolver.launch(intent)
    }

    private fun observePrescription() {
        viewModel.prescriptionResponse.observe(this) { onPrescriptionResult(it) }
    }

    /**
     * A null resource is ignored. A Success with null data only hides the progress bar and changes
     * no other view.
     */
    private fun onPrescriptionResult(resource: DataResource<List<PrescriptionData>?>?) {
        when(resource) {
            is DataResource.Loading -> showLoading(true)
            is DataResource.Success -> {
                showLoading(false)
                resource.data?.let {
                    // A non-empty list goes to addItems. Only an empty list clears the adapter and
                    // shows the empty state.
                    if(it.isNotEmpty()) dataAdapter.addItems(it)
                    else {
                        dataAdapter.clear()
                        showEmptyView()
                    }
                }
            }
            is DataResource.Error -> {
                showLoading(false)
                showError(
                    context = this@OPMayaPrescriptionListActivity,
                    binding = binding.emptyStateLayout,
                    error = resource.error,
                ) {
                    // The retry action on the error layout simply repeats the fetch, and its
                    // result arrives through the same observer.
                    viewModel.fetchPrescription()
                }
            }
            null -> {}
        }
    }

    /**
     * The empty state shows the archive text with an action label stored in the data map under
     * "action". Taking that action closes this screen without setting a result.
     */
    private fun showEmptyView() {
        showError(
            context = this,
            binding = binding.emptyStateLayout,
            error = ApiError(
                type = ErrorType.NO_DATA_WITH_ACTION,
                data = HashMap<String, String>().apply {
                    this["action"] = getString(R.string.pres_archive_empty_action)
                },
                message = getString(R.string.pres_archive_empty_text)
            )
        ) {
            finish()
        }
    }


    /**
     * Both branches hide the empty-state layout. Starting or ending a load therefore always clears
     * any earlier empty or error view.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The intent carries no extras. The chosen URL comes back only through the activity
         * result.
         */
        fun bindIntent(context: Context): Intent {
            return Intent(context, OPMayaPrescriptionListActivity::class.java)
        }

        // Entry points the shared ActivityResultRouter and StateObserver call.
        @JvmStatic
        fun onAttachResult(activity: OPMayaPrescriptionListActivity, result: ActivityResult) = activity.onAttachResult(result)

        @JvmStatic
        fun onPrescriptionResult(activity: OPMayaPrescriptionListActivity, resource: DataResource<List<PrescriptionData>?>?) =
            activity.onPrescriptionResult(resource)
    }
}
