/*
 * Shows a list of video call topics and turns a tap on one into a booking status check. A tap
 * stores the topic and booking type in fragment fields, then asks VideoCallViewModel to check
 * status. The static companion handlers later read those same fields through the passed fragment
 * to choose between opening VideoCallActivity and calling navigateCheckBookingStatus. Three
 * LiveData sources are observed for the view lifecycle with VideoCallTypeFragmentObserver, tagged
 * 0, 1 and 2.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.databinding.FragmentVideoCallTypeBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.video_call.navigateCheckBookingStatus
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class VideoCallTypeFragment : Hilt_VideoCallTypeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws a NullPointerException if read
     * while this is null.
     */
    private var _binding: FragmentVideoCallTypeBinding? = null
    private val binding get() = _binding!!
    /**
     * Topic of the last tapped row; its topics list is passed on when navigating, and it stays
     * null until the first tap.
     */
    private var videoCallTopic: VideoCallTopic? = null
    private lateinit var dataAdapter: VideoCallTypeAdapter
    /**
     * Read by handleBookingStatus to pick the destination, so it must be set before each status
     * check is started.
     */
    private var bookingType: VCBookingType = VCBookingType.on_demand
    private val viewModel by viewModels<VideoCallViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoCallTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.saveAnalyticsScreenName(requireContext(), "video_call_screen")
        initRecyclerview()
        observeVideoCallType()
        observeCheckBookingStatus()
        if (activity != null) {
            // The activity-scoped HomeViewModel carries incomplete-booking state shared beyond
            // this fragment; observer tag 2 goes with this source.
            homeViewModel.onIncompleteBookingObserver.observe(viewLifecycleOwner, VideoCallTypeFragmentObserver(this, 2))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun initRecyclerview() {
        dataAdapter = VideoCallTypeAdapter { videoCallTopic ->
            Timber.d("videoCallTypeDebug $videoCallTopic")
            // Any callType other than these two strings is ignored: no field changes and no status
            // check is made.
            when (videoCallTopic.callType) {
                "on_demand" -> {
                    this.videoCallTopic = videoCallTopic
                    // Set before the check so the result handler sees the type that matches this
                    // request.
                    bookingType = VCBookingType.on_demand
                    checkBookingStatus(VCBookingType.on_demand.name)//schedule or on_demand
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        requireContext(),
                        "video_call_screen",
                        "video_call",
                        "video_call_instant_tap",
                        emptyList()
                    )
                }

                "schedule" -> {
                    this.videoCallTopic = videoCallTopic
                    bookingType = VCBookingType.schedule
                    checkBookingStatus(VCBookingType.schedule.name)//schedule or on_demand
                    AnalyticsHelper.saveAnalyticsEventNameData(
                        requireContext(),
                        "video_call_screen",
                        "video_call",
                        "video_call_schedule_tap",
                        emptyList()
                    )
                }
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = dataAdapter
        }
    }

    private fun fetchVideoCallTypes() {
        viewModel.fetchVideoCallType()
    }

    private fun observeVideoCallType() {
        viewModel.videoCallType.observe(viewLifecycleOwner, VideoCallTypeFragmentObserver(this, 0))
    }

    private fun observeCheckBookingStatus() {
        viewModel.bookingStatus.observe(viewLifecycleOwner, VideoCallTypeFragmentObserver(this, 1))
    }

    /**
     * Passes the tapped topic's topics, or null if no topic was tapped, to the activity's intent
     * builder.
     */
    private fun goToVideoScheduleActivity() {
        startActivity(
            VideoCallActivity.buildIntent(
                requireContext(),
                videoCallTopic?.topics as ArrayList<ServiceGroup>?
            )
        )

    }

    private fun checkBookingStatus(bookingType: String) {
        viewModel.checkBookingStatus(bookingType)
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.progressBar.visibility = View.VISIBLE
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            // Both branches hide the empty-state layout, so an error view from an earlier attempt
            // disappears when loading starts or data arrives.
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun handleVideoCallTypeResult(fragment: VideoCallTypeFragment, it: DataResource<BaseApiResponse<List<VideoCallTopic>>>): Unit = with(fragment) {
            when (it) {
                is DataResource.Error -> {
                    showLoading(false)
                    showError(binding.emptyStateLayout, it.error) { fetchVideoCallTypes() }
                }

                is DataResource.Loading -> showLoading(true)

                is DataResource.Success -> {
                    showLoading(false)
                    dataAdapter.addItems(it.data.data)
                }
            }

        }

        @JvmStatic
        fun handleBookingStatus(fragment: VideoCallTypeFragment, it: DataResource<BookingStatus>): Unit = with(fragment) {
            when (it) {
                is DataResource.Error -> {
                    hideLoading()
                    ContentToastHelper.showMayaErrorToast(context, it.error.message)
                }

                is DataResource.Loading -> {
                    showLoading()
                }

                is DataResource.Success -> {
                    hideLoading()
                    // A book action clears the incomplete-booking flag in the view model before
                    // any navigation.
                    if (it.data.action == BookingState.book.name) {
                        viewModel.setIncompleteBooking(false)
                    }

                    // Only schedule together with book opens VideoCallActivity. For example,
                    // on_demand with book, or schedule with another action, goes to
                    // navigateCheckBookingStatus with the current type and topics.
                    if (bookingType == VCBookingType.schedule && it.data.action == BookingState.book.name) {
                        goToVideoScheduleActivity()
                    } else {
                        navigateCheckBookingStatus(
                            it.data,
                            videoCallTopic?.topics as ArrayList<ServiceGroup>?,
                            bookingType,
                            "video_call_screen"
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun onIncompleteBookingChanged(fragment: VideoCallTypeFragment, it: Boolean): Unit = with(fragment) {
            if (it) {
                // Re-check the booking as a scheduled one once the screen has settled
                Handler(Looper.getMainLooper()).postDelayed({
                    bookingType = VCBookingType.schedule
                    viewModel.checkBookingStatus()
                }, 500)
            }
        }

    }
}
