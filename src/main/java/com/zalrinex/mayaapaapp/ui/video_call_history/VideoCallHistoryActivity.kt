/*
 * Shows the signed-in user's video call history in a list, loaded through VideoCallViewModel and
 * delivered back as DataResource values for booking status and for history. onCreate leaves at
 * once for a signed-out user; otherwise it wires the list, starts the first fetch and registers
 * observers and click listeners tagged 0 and 1. The companion handlers turn Loading, Success and
 * Error into the progress bar, the blocking dialog, the list or the empty layout. An empty history
 * switches the empty-layout button from retry to requesting a scheduled call. Returning from a
 * details screen with RESULT_OK fetches the history again.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history

import com.zalrinex.mayaapaapp.models.AnalyticsModel
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallHistoryBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.video_call.navigateCheckBookingStatus
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog

@AndroidEntryPoint
class VideoCallHistoryActivity : Hilt_VideoCallHistoryActivity(), BaseRecyclerAdapter.RecyclerItemClickedListener<VideoCallDetails> {
    private val viewModel: VideoCallViewModel by viewModels()
    private var dataAdapter = VideoCallHistoryAdapter()

    private var progressDialog: AlertDialog? = null
    /**
     * Set to true only by a successful empty history and back to false by a non-empty one; errors
     * leave it as it was. It picks both the empty-layout button label in showError and what a tap
     * on that button does.
     */
    private var isActionRequestCall = false
    /**
     * Holds the schedule to open automatically once history arrives; 0 when the extra is missing
     * or not numeric, and -1 once a match has been opened.
     */
    private var scheduleId = 0

    companion object {
        @JvmStatic
        fun onNavigationClicked(activity: VideoCallHistoryActivity, view: View) = activity.onBackPressed()

        @JvmStatic
        fun onEmptyActionButtonClicked(activity: VideoCallHistoryActivity, view: View): Unit = with(activity) {
            // In request mode the tap checks schedule booking status, and the result arrives in
            // onBookingStatusChanged. Otherwise the same button acts as a retry.
            if (isActionRequestCall) {
                viewModel.checkBookingStatus(VCBookingType.schedule.name)
                AnalyticsHelper.saveAnalyticsEventNameData(
                    this,
                    "video_call_history_screen",
                    "video_call",
                    "video_call_history_request_btn_tap",
                    emptyList()
                )
            } else {
                fetchCallHistory()
            }
        }

        @JvmStatic
        fun onBookingStatusChanged(activity: VideoCallHistoryActivity, res: DataResource<BookingStatus>): Unit = with(activity) {
            // Loading shows the modal dialog, and both Success and Error dismiss it. Success
            // passes res.data with !!, so a Success carrying null data throws.
            when (res) {
                is DataResource.Success -> {
                    hideDialog()
                    navigateCheckBookingStatus(
                        res.data!!,
                        ArrayList(),
                        VCBookingType.schedule,
                        "video_call_history_screen"
                    )
                }

                is DataResource.Error -> {
                    hideDialog()
                    ContentToastHelper.showMayaErrorToast(this, res.error.message)
                }

                is DataResource.Loading -> {
                    showDialog()
                }
            }
        }

        @JvmStatic
        fun onHistoryChanged(activity: VideoCallHistoryActivity, response: DataResource<List<VideoCallDetails>>): Unit = with(activity) {
            // Loading hides the list and empty layout, and Success or Error then decide what
            // becomes visible again.
            when (response) {
                is DataResource.Success -> {
                    showProgress(false)
                    showHistory(response.data!!)
                }

                is DataResource.Error -> {
                    showProgress(false)

                    // An unauthorized error signs the user out instead of offering a retry. Every
                    // other error is drawn into the empty layout by the imported showError, whose
                    // retry fetches again; the private showError below has a different signature.
                    if (response.error.type == ErrorType.UNAUTHORIZED) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(applicationContext)
                    } else {
                        showError(binding.emptyLayout, response.error) { fetchCallHistory() }
                    }
                }

                is DataResource.Loading -> {
                    showProgress(true)
                }
            }
        }

        const val EXTRA_SCHEDULE_ID =
            "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID"
        /**
         * Used both for tapped items and for the automatic open, so either returning with
         * RESULT_OK triggers a refetch.
         */
        private const val REQUEST_CODE_KNOWN_TO_NEED_FETCH = 10
    }

    private lateinit var binding: ActivityVideoCallHistoryBinding

    public override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // For example "42" gives 42, while "abc" or a missing extra gives 0.
        scheduleId = intent.getStringExtra(EXTRA_SCHEDULE_ID)?.toIntOrNull() ?: 0

        // Returns before any listener, observer or fetch is set up, so nothing loads for a
        // signed-out user.
        if (!UsersSharedInfoHelper.isUserLoggedIn(applicationContext)) {
            onBackPressed()
            return
        }

        binding.toolbar.setNavigationOnClickListener(VideoCallHistoryClickListener(this, 0))

        initRecyclerView()
        fetchCallHistory()
        observeCheckBookingStatus()
        clickListeners()
        observeVideoCallHistory()
        AnalyticsHelper.saveAnalyticsScreenName(this, "video_call_history_screen")
    }

    private fun clickListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchCallHistory()
        }

        binding.emptyLayout.actionBtn.setOnClickListener(VideoCallHistoryClickListener(this, 1))
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@VideoCallHistoryActivity, LinearLayoutManager.VERTICAL, false)
            adapter = dataAdapter

        }
        dataAdapter.setItemClickedListener(this@VideoCallHistoryActivity)
    }

    private fun fetchCallHistory() {
        viewModel.getVideoCallHistory()
    }

    private fun observeCheckBookingStatus() {
        viewModel.bookingStatus.observe(this, VideoCallHistoryDataObserver(this, 0))
    }

    private fun observeVideoCallHistory() {
        viewModel.historyList.observe(this, VideoCallHistoryDataObserver(this, 1))
    }

    private fun showError(imageRes: Int, title: String, desc: String, isShowActionBtn: Boolean) {
        showProgress(false)
        binding.emptyLayout.rootLayout.visibility = View.VISIBLE
        binding.emptyLayout.emptyImageView.setImageResource(imageRes)
        binding.emptyLayout.titleTextView.text = title
        binding.emptyLayout.descTextView.text = desc
        if (isShowActionBtn) {
            binding.emptyLayout.actionBtn.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.actionBtn.visibility = View.GONE
        }

        // The label follows isActionRequestCall rather than isShowActionBtn, so callers must set
        // that flag before calling, as showHistory does.
        if (isActionRequestCall) {
            binding.emptyLayout.actionBtn.text =
                getString(R.string.request_video_call_with_an_expert)
        } else {
            binding.emptyLayout.actionBtn.text = getString(R.string.try_again)
        }
    }

    private fun showHistory(list: List<VideoCallDetails>) {
        showProgress(false)

        if (list.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            dataAdapter.addItems(list)
            isActionRequestCall = false
        } else {
            // Set before showError so the button reads as a call request.
            isActionRequestCall = true
            showError(
                R.drawable.ic_icon_videocall,
                getString(R.string.no_calling_history),
                getString(R.string.you_can_share_your_problem_with_our_expert),
                true
            )
        }

        // Open the call whose schedule id was passed in the intent, once
        for (videoCallDetails in list) {
            // Items without scheduleDetails never match. Resetting to -1 and breaking means later
            // refreshes, such as swipe or return from details, do not reopen the same call.
            if(videoCallDetails.scheduleDetails != null && videoCallDetails.scheduleDetails!!.id == scheduleId){
                // open call details
                startActivityForResult(
                    VideoCallHistoryDetailsActivity.bindIntent(this, videoCallDetails, scheduleId),
                    REQUEST_CODE_KNOWN_TO_NEED_FETCH
                )
                scheduleId = -1
                break
            }
        }
    }

    /**
     * Hiding only removes the spinners and does not bring back the list or empty layout;
     * showHistory and showError restore the right one. It also stops the swipe-refresh indicator,
     * which fetchCallHistory never starts itself.
     */
    private fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.progressBar.visibility = View.VISIBLE
            binding.emptyLayout.rootLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showDialog() {
        // Each Loading state dismisses any earlier dialog, then builds a new one and replaces the
        // reference. hideDialog can only dismiss the latest one.
        hideDialog()
        progressDialog = SpotsDialog.Builder().setContext(this)
            .setMessage(getString(R.string.loading)).build()

        if (progressDialog != null) {
            progressDialog!!.show()
        }
    }

    private fun hideDialog() {
        try {
            if (progressDialog != null) {
                // Skips dismissing while the activity is finishing, and any exception from the
                // dialog is swallowed, so hiding can never crash the screen.
                if (progressDialog!!.isShowing && !isFinishing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onItemClicked(view: View, item: VideoCallDetails, position: Int) {
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "video_call_history_screen",
            "video_call",
            "video_call_history_item_clicked",
            emptyList()
        )
        // A tapped item opens without a schedule id, unlike the automatic open in showHistory.
        startActivityForResult(
            VideoCallHistoryDetailsActivity.bindIntent(this, item),
            REQUEST_CODE_KNOWN_TO_NEED_FETCH
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for this request code refetches; a cancelled or other result keeps the
        // current list.
        if (requestCode == REQUEST_CODE_KNOWN_TO_NEED_FETCH && resultCode == RESULT_OK) {
            fetchCallHistory()
        }
    }

}
