/*
 * Shows the video call landing list in a two-column grid and starts booking flows from it.
 * onViewCreated puts the host intent's groups and the argument booking type into the
 * fragment-scoped view model. It then wires the adapter, requests data with the same two arguments
 * every reload uses, and subscribes three VideoCallFragmentObserver instances tagged 0, 1 and 2.
 * The companion's forward functions apply loading, success and error resources to the screen: list
 * data drives the inline progress bar and empty state, while booking status drives a modal dialog
 * and then navigation. bookingType and videoCallTopic are set when an item is tapped or an
 * incomplete booking is reported, and are read later when a booking status arrives.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentVideoCallBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.video_call.navigateCheckBookingStatus
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import timber.log.Timber

/**
 * Acts as the adapter's click listener, registered in initRecyclerView, so taps on topics, call
 * types, recent calls and featured experts come back to this class.
 */
@AndroidEntryPoint
class VideoCallFragment : Hilt_VideoCallFragment(), VideoCallUIRecyclerAdapter.VideoCallUIInteraction {
    /**
     * Holds the view binding from onCreateView, which sets it, until onDestroyView, which clears
     * it.
     */
    private var _binding: FragmentVideoCallBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so later callbacks
     * must not touch the view without a guard.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so its list data and booking status go away with the fragment,
     * while homeViewModel below is shared with the host activity.
     */
    private val videoCallViewModel: VideoCallViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val videoUIAdapter = VideoCallUIRecyclerAdapter()

    private var progressDialog: AlertDialog? = null
    /**
     * Call type from the last type tap; its topics are handed to navigateCheckBookingStatus when a
     * booking status leads there.
     */
    private var videoCallTopic: VideoCallTopic? = null
    /**
     * Read when a booking status arrives to choose between opening VideoCallActivity and the
     * generic status navigation; while null, that navigation falls back to schedule.
     */
    private var bookingType: VCBookingType? = null


    // Reloads the screen data when the history details screen reports a change
    private val historyDetails: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> forwardHistoryDetailsResult(this, result) }

    companion object {
        @JvmStatic
        fun forwardVideoCallDataResource(fragment: VideoCallFragment, resource: DataResource<List<VideoCallUI>>): Unit = with(fragment) {
            // Loading shows the full progress state only when it carries no data; a Loading with
            // earlier data calls showProgress(false), which hides the bar and ends the swipe
            // refresh while the current list stays.
            if (resource is DataResource.Loading) {
                showProgress(resource.data == null)
            } else if (resource is DataResource.Success) {
                // Items reach the adapter before the list is made visible again, since
                // showProgress(true) hid it.
                videoUIAdapter.apply {
                    addItems(resource.data)
                }
                binding.videoCallDataRecyclerView.visibility = View.VISIBLE
                // A non-null message alongside successful data is shown as a warning toast, not
                // treated as an error.
                if (resource.message != null) {
                    ContentToastHelper.showMayaWarningToast(
                        context,
                        resource.message
                    )
                }
                showProgress(false)
            } else if (resource is DataResource.Error) {
                showProgress(false)
                // Calls the private overload, which swaps the list for the empty-state layout with
                // a retry that reloads.
                showError(resource.error)
            }
        }

        @JvmStatic
        fun forwardIncompleteBookingChanged(fragment: VideoCallFragment, isIncomplete: Boolean): Unit = with(fragment) {
            // False is ignored; true switches to schedule booking and, half a second later on the
            // main thread, runs the same login check as a request tap.
            if (isIncomplete) {
                bookingType = VCBookingType.schedule
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    onRequestClicked()
                }, 500L)
            }
        }

        @JvmStatic
        fun forwardBookingStatusResource(fragment: VideoCallFragment, resource: DataResource<BookingStatus>): Unit = with(fragment) {
            when (resource) {
                is DataResource.Success -> {
                    hideDialog()
                    // Only a schedule booking whose returned action is the book state opens
                    // VideoCallActivity directly, with an empty group list; an on_demand tap with
                    // action book still goes to navigateCheckBookingStatus.
                    if (bookingType == VCBookingType.schedule && resource.data?.action == BookingState.book.name) {
                        startActivity(VideoCallActivity.buildIntent(
                            requireContext(),
                            arrayListOf()))
                    } else {
                        // The tapped topic's list is cast to ArrayList, and a null videoCallTopic
                        // passes null.
                        navigateCheckBookingStatus(
                            resource.data!!,
                            videoCallTopic?.topics as ArrayList<ServiceGroup>?,
                            bookingType ?: VCBookingType.schedule,
                            "video_call_expert_screen"
                        )
                    }
                }
                is DataResource.Error -> {
                    // Errors only dismiss the dialog and toast the message; the screen stays as it
                    // was.
                    hideDialog()
                    ContentToastHelper.showMayaErrorToast(
                        context,
                        resource.error.message
                    )
                }

                is DataResource.Loading -> {
                    // Each Loading replaces the modal dialog through showDialog.
                    showDialog()
                }

                else -> {}
            }
        }

        private const val TAG = "VideoCallFragment"

        // Entry point the shared ActivityResultRouter calls.
        @JvmStatic
        fun forwardHistoryDetailsResult(fragment: VideoCallFragment, result: ActivityResult): Unit = with(fragment) {
            // Only RESULT_OK from the history details screen reloads the list; any other result
            // leaves it unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                videoCallViewModel.fetchVideoCallData("", getString(R.string.expert_provide_service))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_video_call, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Already cleared in onDestroyView; cleared again here for safety.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // service groups passed to the host activity
        activity?.intent?.getParcelableArrayListExtra<ServiceGroup>("groups")?.let {
            videoCallViewModel.setGroups(it)
        }

        // The let block yields the setter's result rather than null, so the run fallback only
        // fires when the argument is missing, making schedule the default.
        arguments?.getSerializable("booking_type")?.let {
            videoCallViewModel.setBookingType(it as VCBookingType)
        } ?: run {
            videoCallViewModel.setBookingType(VCBookingType.schedule)
        }

        // Because homeViewModel is activity-scoped, this hears incomplete booking reports made
        // elsewhere in the host activity, bound to the view lifecycle.
        if (activity != null) {
            homeViewModel.onIncompleteBookingObserver.observe(viewLifecycleOwner, VideoCallFragmentObserver(this, 1))
        }

        // The adapter and layout manager are attached before data is requested and observed, so
        // the first result has a list to fill.
        initRecyclerView()
        videoCallViewModel.fetchVideoCallData(
            "", getString(R.string.expert_provide_service)
        )
        // Pull to refresh repeats the initial request; showProgress(false) stops the spinner once
        // a result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { videoCallViewModel.fetchVideoCallData("", getString(R.string.expert_provide_service)) }
        subscribeVideoCallDataChangeObserver()
        observeCheckBookingStatus()
    }

    override fun onItemClicked(view: View?, item: VideoCallUI?, pos: Int) {
        Timber.tag(TAG).d("onServiceGroupItemClicked: $item")
        // Null items are ignored. Topics open their expert group, call types start a booking
        // status check, and recent calls open their details for a result.
        item?.let {
            if (item is VideoCallUI.Topic) {
                goToExpertGroup(item.topic, pos)
            } else if (item is VideoCallUI.Type) {
                videoCallTopic = item.type
                // Only on_demand and schedule are handled; any other callType stores the topic but
                // starts no check and logs nothing.
                when (item.type.callType) {
                    "on_demand" -> {
                        bookingType = VCBookingType.on_demand
                        // The check is asked for by the chosen type's name; its answer arrives
                        // later through bookingStatus, where bookingType is read again.
                        videoCallViewModel.checkBookingStatus(
                            bookingType!!.name
                        )
                        AnalyticsHelper.saveAnalyticsEventNameData(
                            requireContext(),
                            "video_call_screen",
                            "video_call",
                            "video_call_instant_tap",
                            emptyList()
                        )
                    }
                    "schedule" -> {
                        bookingType = VCBookingType.schedule
                        videoCallViewModel.checkBookingStatus(
                            bookingType!!.name
                        )
                        AnalyticsHelper.saveAnalyticsEventNameData(
                            requireContext(),
                            "video_call_screen",
                            "video_call",
                            "video_call_schedule_tap",
                            emptyList()
                        )
                    }
                }
            } else if (item is VideoCallUI.RecentVideoCallData) {
                goToVideoHistoryDetails(item.data)
            }
        }
    }

    private fun goToExpertGroup(group: ServiceGroup, pos: Int) {
        // The group travels under a fully qualified extra key, together with its list position.
        startActivity(Intent(context, ExpertGroupActivity::class.java).putExtra(
            "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP", group).putExtra("position", pos))
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(),
            "video_call_expert_screen",
            "video_call",
            "video_call_category_tap",
            emptyList()
        )
    }

    private fun goToVideoHistoryPage() {
        startActivity(Intent(requireContext(), VideoCallHistoryActivity::class.java))
    }

    private fun goToVideoHistoryDetails(data: VideoCallDetails) {
        // Launched through historyDetails so that a RESULT_OK from the details screen reloads this
        // list.
        val intent = VideoCallHistoryDetailsActivity.bindIntent(requireContext(), data)
        historyDetails.launch(intent)

    }

    override fun onFeatureExpertClicked(expert: Expert) {
        if (activity != null) {
            // bindIntent's result is nullable; when it is null the tap does nothing.
            val intent = ExpertProfileActivity.bindIntent(requireContext(), expert)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding, since the fragment and its adapter outlive the
        // view.
        _binding = null
    }

    private fun initRecyclerView() {
        val gridLayoutMgr =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        // Topic cells take one of the two spans and every other item the full row; for items
        // [Type, Topic, Topic, Topic] that gives one full row, then two topics side by side, then
        // a lone topic on the next row.
        gridLayoutMgr.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (videoUIAdapter.getItem(position)) {
                    is VideoCallUI.Topic -> 1
                    else -> 2
                }
            }
        }
        // Setup errors here are printed and swallowed, so the callbacks below are still assigned.
        try {
            videoUIAdapter.apply {
                setItemClickedListener(this@VideoCallFragment)
            }
            binding.videoCallDataRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = gridLayoutMgr
                adapter = videoUIAdapter
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The show-all callback opens the full history list.
        videoUIAdapter.onShowAllHistoryClicked = {
            goToVideoHistoryPage()
        }

        // The book callback opens the same expert group screen as a topic tap, with the position
        // it is given.
        videoUIAdapter.onBookClicked = { group: ServiceGroup?, pos: Int ->
            goToExpertGroup(group!!, pos)
        }
    }

    private fun observeCheckBookingStatus() {
        videoCallViewModel.bookingStatus.observe(viewLifecycleOwner, VideoCallFragmentObserver(this, 2))
    }

    private fun subscribeVideoCallDataChangeObserver() {
        videoCallViewModel.videoCallUIData.observe(viewLifecycleOwner, VideoCallFragmentObserver(this, 0))
    }

    private fun onRequestClicked() {
        // A logged-out user is sent to login with a video_call redirect; otherwise the status is
        // checked with no type argument, unlike item taps.
        if (!UsersSharedInfoHelper.isUserLoggedIn(context)) {
            RedirectUtils.gotoLoginActivity(
                activity,
                RedirectActionOptions(RedirectAction.video_call, null, false)
            )
        } else {
            videoCallViewModel.checkBookingStatus()
        }
    }

    private fun showProgress(show: Boolean) {
        try {
            // Skips all work while detached; any exception from the binding is swallowed.
            if (activity == null) {
                return
            }
            if (show) {
                binding.progressBar.visibility = View.VISIBLE
                binding.videoCallDataRecyclerView.visibility = View.GONE
                binding.emptyStateLayout.rootLayout.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } catch (ex: Exception) {
        }
    }

    private fun showDialog() {
        // Each Loading dismisses any earlier dialog, then builds a new one and stores it.
        hideDialog()
        progressDialog = SpotsDialog.Builder().setContext(activity).setMessage(getString(R.string.loading)).build()
        progressDialog?.show()
    }

    private fun hideDialog() {
        try {
            // Only a dialog still showing is dismissed; the field keeps the old instance until
            // showDialog replaces it.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    private fun showError(error: ApiError) {
        try {
            // Does nothing while detached or while the activity is finishing.
            if (activity == null || activity?.isFinishing == true) {
                return
            }
            binding.videoCallDataRecyclerView.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.visibility = View.VISIBLE
            // Delegates to the shared showError helper for the empty-state layout; its retry
            // repeats the same fetch as the first load.
            showError(binding.emptyStateLayout, error) {
                videoCallViewModel.fetchVideoCallData("", getString(R.string.expert_provide_service))
            }
        } catch (ex: Exception) {
        }
    }
}
