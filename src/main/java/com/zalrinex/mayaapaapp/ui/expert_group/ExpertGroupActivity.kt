/*
 * Shows the experts of a service group passed in the launching intent and lets the user request a
 * scheduled video call. onCreate reads the group, then wires the toolbar, swipe-refresh and book
 * button, subscribes to the view model's expert data and asks for it; with no group it shows an
 * error toast and finishes. Loading, success and error states from that data drive the progress
 * bar, the adapter's items and an empty-state layout with a retry action. The book button checks
 * login, then observes a booking-status request, keeping a loading dialog up until a response
 * arrives and handing a successful status to navigateCheckBookingStatus. The private handlers are
 * reachable from outside the class only through the companion's static functions, which take the
 * activity as their first argument.
 */
package com.zalrinex.mayaapaapp.ui.expert_group

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityExpertGroupBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallUI
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallUIRecyclerAdapter
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.video_call.navigateCheckBookingStatus
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog

@AndroidEntryPoint
class ExpertGroupActivity : Hilt_ExpertGroupActivity(),
    VideoCallUIRecyclerAdapter.VideoCallUIInteraction {

    private lateinit var binding: ActivityExpertGroupBinding
    private val expertGroupViewModel: ExpertGroupViewModel by viewModels()

    /**
     * Stays null until onCreate reads the extra; later code uses group!! because the buttons and
     * refresh are wired only when a group was found.
     */
    private var group: ServiceGroup? = null

    /**
     * A single adapter serves the whole activity life; showAllExperts adds items to it.
     */
    private var expertRecyclerAdapter = VideoCallUIRecyclerAdapter()

    /**
     * Holds only the most recent dialog built by showDialog, so hideDialog can dismiss no other.
     */
    private var progressDialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: ExpertGroupActivity, view: View) = activity.onNavigationClicked(view)

        @JvmStatic
        fun onBookClick(activity: ExpertGroupActivity, view: View) = activity.onBookClicked(view)

        @JvmStatic
        fun onDataResourceChanged(activity: ExpertGroupActivity, resource: DataResource<*>) = activity.onExpertGroupResource(resource)

        @JvmStatic
        fun onApiResponseChanged(activity: ExpertGroupActivity, response: ApiResponse<*>) = activity.onBookingStatusResponse(response)

        /**
         * Key for the parcelable ServiceGroup read in onCreate.
         */
        const val EXTRA_GROUP = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is absent, which sends onCreate to the toast-and-finish branch.
        group = intent.getParcelableExtra(EXTRA_GROUP)
        AnalyticsHelper.saveAnalyticsScreenName(
            this,
            "video_call_category_screen"
        )
        if (group != null) {
            initRecyclerView()
            binding.apply {
                toolbar.setNavigationOnClickListener(ExpertGroupClickListener(this@ExpertGroupActivity, 0))
                toolbar.title = group!!.groupName
                // A pull to refresh fetches the same group again with the last argument true,
                // while the first load passes false.
                swipeRefreshLayout.setOnRefreshListener {
                    onRefresh(group!!)
                }
                bookBtn.setOnClickListener(ExpertGroupClickListener(this@ExpertGroupActivity, 1))
            }
            // The observer is attached before the first fetch is requested.
            subscribeExpertGroupObserver()
            expertGroupViewModel.fetchExpertUIData(this, group, false)
        } else {
            ContentToastHelper.showMayaErrorToast(
                this,
                getString(R.string.something_went_wrong_please_try_again)
            )
            finish()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // Declares that item changes do not change the RecyclerView's own size.
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ExpertGroupActivity, LinearLayoutManager.VERTICAL, false)
            adapter = expertRecyclerAdapter
            expertRecyclerAdapter.apply {
                setItemClickedListener(this@ExpertGroupActivity)
            }
        }
    }

    private fun onNavigationClicked(view: View?) {
        finish()
    }

    private fun onRefresh(group: ServiceGroup) {
        expertGroupViewModel.fetchExpertUIData(this, group, true)
    }


    private fun onBookClicked(view: View?) {
        onRequestClicked()
    }

    private fun onRequestClicked() {
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "video_call_category_screen",
            "video_call",
            "video_call_category_request_tap",
            emptyList()
        )
        // A logged-out user goes to login with redirect options naming video_call instead of the
        // booking check.
        if (!UsersSharedInfoHelper.isUserLoggedIn(this)) {
            RedirectUtils.gotoLoginActivity(
                this,
                RedirectActionOptions(
                    RedirectAction.video_call,
                    null,
                    false
                )
            )
        } else {
            checkBookingStatus()
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    /**
     * Opens the expert's profile only when bindIntent returns an intent; a null intent does
     * nothing.
     */
    override fun onFeatureExpertClicked(expert: Expert) {
        val i = ExpertProfileActivity.bindIntent(this, expert)
        if (i != null) {
            startActivity(i)
        }
    }

    private fun subscribeExpertGroupObserver() {
        expertGroupViewModel.expertGroupData.observe(this, ExpertGroupObserver(this, 0))
    }

    private fun onExpertGroupResource(resource: DataResource<*>) {
        when (resource) {
            is DataResource.Loading<*> -> showProgress(true)
            is DataResource.Success<*> -> {
                // Success data is cast to the list of VideoCallUI items for the adapter, and
                // progress is hidden after they are added.
                showAllExperts(resource.data as List<VideoCallUI>)
                showProgress(false)
            }
            is DataResource.Error -> {
                // showProgress(false) is not called here, so the refresh indicator is stopped
                // directly; showError hides the progress bar.
                binding.swipeRefreshLayout.isRefreshing = false
                showError(resource.error)
            }
        }
    }

    private fun showAllExperts(list: List<VideoCallUI>) {
        try {
            // Any exception from the adapter is printed and swallowed so the screen stays open.
            expertRecyclerAdapter.addItems(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(e: ApiError) {
        try {
            // View updates are skipped once the activity is finishing.
            if (!isFinishing) {
                binding.apply {
                    featureExpertProgressBar.visibility = View.GONE
                    emptyStateLayout.rootLayout.visibility = View.VISIBLE
                    showError(this@ExpertGroupActivity, emptyStateLayout, e) {
                        // The retry action fetches with the last argument true, the same as a
                        // swipe refresh.
                        expertGroupViewModel.fetchExpertUIData(this@ExpertGroupActivity, group, true)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showProgress(enable: Boolean) {
        if (enable) {
            binding.apply {
                featureExpertProgressBar.visibility = View.VISIBLE
                // Showing progress hides the empty state, so an earlier error layout does not stay
                // visible during a reload.
                emptyStateLayout.rootLayout.visibility = View.GONE
            }
        } else {
            binding.featureExpertProgressBar.visibility = View.GONE
            // Hiding progress also stops the swipe-refresh spinner.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(itemView: View?, item: VideoCallUI?, number: Int) {
        // Only ExpertUI items open a profile; every other VideoCallUI kind and a null item fall to
        // the empty branch.
        when (item) {
            is VideoCallUI.ExpertUI -> {
                val i = ExpertProfileActivity.bindIntent(this, item.expert)
                if (i != null) {
                    startActivity(i)
                }
            }

            else -> {}
        }
    }

    private fun checkBookingStatus() {
        showDialog()
        // Each request builds a new LiveData for the schedule booking type and observes it for
        // this activity's lifecycle.
        expertGroupViewModel.checkBookingStatus(VCBookingType.schedule.name)
            .observe(this, ExpertGroupObserver(this, 1))
    }

    private fun onBookingStatusResponse(response: ApiResponse<*>) {
        if (response is ApiResponse.Success<*>) {
            hideDialog()
            // The success data is cast to BookingStatus and passed on with this group as a
            // one-item list.
            val bookingStatus = response.data as BookingStatus
            navigateCheckBookingStatus(
                bookingStatus,
                arrayListOf(group!!),
                VCBookingType.schedule,
                "video_call_category_screen"
            )
        } else if (response is ApiResponse.Error) {
            // An error only dismisses the dialog; no message is shown from here.
            hideDialog()
        }
    }

    private fun showDialog() {
        // Every call builds a new dialog and replaces the stored reference.
        progressDialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage(getString(R.string.loading)).build()
        progressDialog?.show()
    }

    private fun hideDialog() {
        try {
            // The null check comes before isShowing!!, and any exception from dismiss is ignored.
            if (progressDialog != null && progressDialog?.isShowing!!) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            //ignore
        }
    }
}
