/*
 * Shows the user's archived prescriptions in a vertical list and opens a tapped prescription's PDF
 * screen. onCreate builds the view and the adapter, asks the view model to fetch, and then
 * observes its response. Each response state goes through onPrescriptionResponse, which switches
 * the progress bar, fills or clears the adapter, or shows an error or empty state. The empty state
 * offers a button that redirects to a video call and closes this screen.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Activities.Generic.PrescriptionActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPrescriptionArchiveBinding
import com.zalrinex.mayaapaapp.models.Prescription
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrescriptionArchiveActivity : Hilt_PrescriptionArchiveActivity() {
    /**
     * Supplies the fetch call and the prescriptionResponse stream that feeds
     * onPrescriptionResponse.
     */
    private val viewModel: PrescriptionArchiveViewModel by viewModels()

    private lateinit var dataAdapter: PrescriptionArchiveAdapter
    override fun getFeatureName() = ""
    private lateinit var binding: ActivityPrescriptionArchiveBinding

    companion object {
        @JvmField
        val tag = PrescriptionArchiveActivity::class.java.name

        /**
         * Builds a plain explicit intent with no extras, so callers can open the archive without
         * knowing the class.
         */
        @JvmStatic
        fun bindIntent(context: Context): Intent {
            return Intent(
                context,
                PrescriptionArchiveActivity::class.java
            )
        }

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun onPrescriptionResponse(activity: PrescriptionArchiveActivity, responce: DataResource<List<PrescriptionData>>): Unit = with(activity) {
            // Any DataResource state other than Error, Loading and Success is ignored, leaving the
            // screen as it is.
            when (responce) {
                is DataResource.Error -> {
                    // showLoading(false) hides the empty-state layout, so it must run before
                    // showError fills that layout rather than after it.
                    showLoading(false)
                    showError(binding.emptyStateLayout, responce.error) {
                        // The retry refetches, and its result comes back through the same observer
                        // and this method.
                        viewModel.fetchPrescription()
                    }
                }
                is DataResource.Loading -> showLoading(true)
                is DataResource.Success -> {
                    showLoading(false)
                    if (responce.data.isNotEmpty()) {
                        // Items are handed to the adapter as received; only an empty list clears
                        // it.
                        dataAdapter.addItems(responce.data)
                    } else {
                        dataAdapter.clear()
                        showEmptyView()
                    }
                }
                else -> {}
            }
        }

        // Entry point the shared MultiScreenClickListener calls for the toolbar's back arrow.
        @JvmStatic
        fun onNavigationClick(activity: PrescriptionArchiveActivity, view: View) = activity.finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because initView, the toolbar listener and the observer
        // all use it.
        binding = ActivityPrescriptionArchiveBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.toolbar.setNavigationOnClickListener { finish() }
        // initView must run before observing, because onPrescriptionResponse uses the lateinit
        // dataAdapter and would throw if it were still unset.
        initView()
        fetchPrescriptionList()
        observePrescription()
    }


    private fun showPrescription(prescriptionData: Prescription) {
        val intent = Intent(this, PrescriptionActivity::class.java)
        // The receiving screen reads the prescription from this fixed extra key, so both sides
        // must use the same string.
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_PRESCRIPTION", prescriptionData)
        startActivity(intent)
    }


    private fun fetchPrescriptionList() {
        viewModel.fetchPrescription()
    }

    private fun goToVideoCall() {
        // Redirects with the video_call action from the "prescription_screen" source.
        RedirectUtils.navRedirectScreen(
            this,
            "prescription_screen",
            RedirectActionOptions(RedirectAction.video_call, null, false),
            true,
            false
        )
        // Finishing removes the archive from the back stack once the redirect has started.
        finish()
    }

    private fun initView() {
        // The row click callback converts the list's PrescriptionData into the Prescription model
        // the detail screen expects.
        dataAdapter = PrescriptionArchiveAdapter {
            val prescription = Prescription(
                id = it.prescriptionId.toString(),
                url = it.pdfUrl,
                view_name = it.view,
            )
            showPrescription(prescription)
        }
        binding.recyclerView.apply {
            // Rows do not change the list's own size, so RecyclerView can skip relayout of the
            // list when the items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PrescriptionArchiveActivity, RecyclerView.VERTICAL, false)
            adapter = dataAdapter
        }
    }

    private fun observePrescription() {
        // The activity is the lifecycle owner, so responses only arrive while it is active and
        // stop when it is destroyed.
        viewModel.prescriptionResponse
            .observe(this) { responce: DataResource<List<PrescriptionData>> -> onPrescriptionResponse(this, responce) }
    }

    private fun showEmptyView() {
        // Uses the NO_DATA_WITH_ACTION error type, so the empty state shows a message and an
        // action button.
        showError(
            binding.emptyStateLayout,
            ApiError(
                type = ErrorType.NO_DATA_WITH_ACTION,
                data = hashMapOf<String, String>().apply {
                    // The "action" entry holds the button label, and the message holds the text
                    // shown above it.
                    put(
                        "action",
                        getString(R.string.pres_archive_empty_action)
                    )
                },
                message = getString(R.string.pres_archive_empty_text)
            )
        ) {
            // The empty state's button leads the user to a video call, since there is nothing here
            // to open.
            goToVideoCall()
        }
    }


    private fun showLoading(showInProgress: Boolean) {
        if (showInProgress) {
            binding.progressBar.visibility = View.VISIBLE
            // The empty state is hidden in both branches, so any earlier error or empty message
            // disappears when a new load starts or a result arrives.
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        }
    }
}
