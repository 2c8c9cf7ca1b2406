/*
 * Lets the user pick a service group for a video call, then opens either the patient-info screen
 * or the schedule screen, depending on the booking type. Groups come from the launching intent
 * when that list is non-empty. Otherwise the view model fetches them, and each LiveData result is
 * passed to handleExpertGroupResult, which shows the progress bar, an error or the list. Tapping a
 * group stores it, reveals the next button and logs an analytics event. The next button then calls
 * gotoNextPage, which starts the following screen and finishes this one.
 */
package com.zalrinex.mayaapaapp.Activities.Generic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrinex.mayaapaapp.Adapters.GroupSelectRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityChooseExpertGroupBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseExpertGroupActivity : Hilt_ChooseExpertGroupActivity(), GroupSelectRecyclerAdapter.OnItemClickedListener {

    private lateinit var chooseExpertGroupBinding: ActivityChooseExpertGroupBinding
    private lateinit var groupSelectRecyclerAdapter: GroupSelectRecyclerAdapter
    /**
     * Stays null until a row is tapped. It controls whether the next button is visible and whether
     * the scheduled branch of gotoNextPage can proceed.
     */
    private var selectedServiceGroup: ServiceGroup? = null
    override fun getFeatureName(): String = AppFeature.Feature.video_call.name

    private val videoCallViewModel: VideoCallViewModel by viewModels()
    private fun gotoNextPage() {
        // buildIntent always writes this extra, and it defaults to schedule when the caller gives
        // no booking type.
        val bookingType = intent.getSerializableExtra(EXTRA_VC_BOOKING_TYPE) as VCBookingType
        when (bookingType) {
            VCBookingType.on_demand -> {
                // On-demand skips straight to patient info with the group's slug, which is null if
                // no group was tapped. Finishing afterwards keeps this screen off the back stack.
                this.startActivity(
                    // no time slot is required for immediate
                    PatientInfoActivity.buildIntent(
                        this,
                        null,
                        false,
                        selectedServiceGroup?.slug,
                        bookingType
                    )
                )
                this.finish()
            }

            else -> {
                // Every booking type other than on_demand needs a group. With none selected, the
                // method returns and the user stays here. The booking type forwarded is always
                // schedule, whatever value arrived.
                val group = selectedServiceGroup ?: return
                this.startActivity(
                    ChooseScheduleActivity.buildIntent(
                        this,
                        group,
                        VCBookingType.schedule,
                        null
                    )
                )
                this.finish()
            }
        }
    }

    private fun initRecyclerView() {
        groupSelectRecyclerAdapter = GroupSelectRecyclerAdapter()
        with(chooseExpertGroupBinding.groupRecyclerView) {
            // Tells the RecyclerView that item changes won't alter its own size, so it can skip
            // re-measuring.
            this.setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(
                    this@ChooseExpertGroupActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            itemAnimator = DefaultItemAnimator()
            adapter = groupSelectRecyclerAdapter
        }
        // Registering this activity as the listener routes row taps to onItemClicked.
        groupSelectRecyclerAdapter.setOnItemClickedListener(this)
    }

    private fun observeVideoCallTopics() {
        // The observer is bound to this activity's lifecycle, so results only arrive while it is
        // started.
        videoCallViewModel.videoCallGroups.observe(this) { res -> handleExpertGroupResult(this, res) }
    }

    private fun showError(errorMessage: String) {
        // Only the spinner is hidden here. The title, divider and list stay INVISIBLE if an
        // earlier Loading state hid them.
        chooseExpertGroupBinding.progressBar.visibility = View.GONE
        ContentToastHelper.showMayaErrorToast(this, errorMessage)
    }

    private fun showProgressBar(show: Boolean) {
        if (show) {
            chooseExpertGroupBinding.progressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps each view's layout space, so content doesn't jump
            // when it reappears.
            chooseExpertGroupBinding.titleTextView.visibility = View.INVISIBLE
            chooseExpertGroupBinding.divider.visibility = View.INVISIBLE
            chooseExpertGroupBinding.groupRecyclerView.visibility = View.INVISIBLE
        } else {
            chooseExpertGroupBinding.progressBar.visibility = View.GONE
            chooseExpertGroupBinding.titleTextView.visibility = View.VISIBLE
            chooseExpertGroupBinding.divider.visibility = View.VISIBLE
            chooseExpertGroupBinding.groupRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun showServiceGroup(list: List<ServiceGroup>) {
        groupSelectRecyclerAdapter.setServiceGroups(list)
        // The title is set only once groups exist to show, whether they came from the intent or
        // the network.
        chooseExpertGroupBinding.titleTextView.text =
            getString(R.string.select_service_group_title)
    }

    private fun toggleNextBtn() {
        // Nothing ever resets the selection to null, so after the first tap the button stays
        // visible.
        if (selectedServiceGroup != null) {
            chooseExpertGroupBinding.nextBtn.visibility = View.VISIBLE
        } else {
            chooseExpertGroupBinding.nextBtn.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initRecyclerView and the listener setup below, since both
        // read it.
        chooseExpertGroupBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_choose_expert_group)
        AnalyticsHelper.saveAnalyticsScreenName(this, "video_call_category_screen")
        initRecyclerView()

        with(chooseExpertGroupBinding) {
            toolbar.setNavigationOnClickListener(ChooseExpertGroupClickListener(this@ChooseExpertGroupActivity, 1))

            nextBtn.setOnClickListener(ChooseExpertGroupClickListener(this@ChooseExpertGroupActivity, 0))
        }

        val groups: ArrayList<ServiceGroup>? = intent.getParcelableArrayListExtra(EXTRA_GROUPS)
        // A null or empty list from the intent both fall through to a network fetch.
        if (groups != null && groups.isNotEmpty()) {
            showServiceGroup(groups)
        } else {
            videoCallViewModel.fetchServiceGroup()
        }

        // Observing after starting the fetch loses nothing, because LiveData delivers its latest
        // value once the observer becomes active.
        this.observeVideoCallTopics()
    }

    override fun onItemClicked(
        serviceGroup: ServiceGroup
    ) {
        // A later tap replaces any earlier selection.
        this.selectedServiceGroup = serviceGroup
        toggleNextBtn()

        val callCategory = serviceGroup.slug
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "video_call_category_screen",
            "video_call",
            "video_call_category_tap",
            listOf(AnalyticsModel("call_category", callCategory))
        )
    }

    companion object {
        @JvmStatic
        fun handleContinueClick(activity: ChooseExpertGroupActivity, view: View) = activity.gotoNextPage()

        @JvmStatic
        fun handleSkipClick(activity: ChooseExpertGroupActivity, view: View) = activity.finish()

        // Entry point the shared ActivityObserverRouter calls.
        @JvmStatic
        fun handleExpertGroupResult(activity: ChooseExpertGroupActivity, res: DataResource<List<ServiceGroup>>): Unit = with(activity) {
            // Error and Loading change visibility only. Success reveals the views and fills the
            // list. Any other DataResource subtype is ignored.
            when (res) {
                is DataResource.Error -> {
                    val message = getString(R.string.something_went_wrong_please_try_again)
                    showError(message)
                }

                is DataResource.Loading -> showProgressBar(true)
                is DataResource.Success -> {
                    showProgressBar(false)
                    showServiceGroup(res.data)
                }

                else -> {}
            }
        }

        private const val EXTRA_GROUPS = "groups"
        private const val EXTRA_VC_BOOKING_TYPE = "booking_type"
        /**
         * groups may be null, and onCreate treats that the same as an empty list.
         */
        fun buildIntent(
            context: Context,
            groups: ArrayList<ServiceGroup>?,
            bookingType: VCBookingType = VCBookingType.schedule
        ): Intent {
            val intent = Intent(context, ChooseExpertGroupActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_GROUPS, groups)
            intent.putExtra(EXTRA_VC_BOOKING_TYPE, bookingType)
            return intent
        }
    }
}
