/*
 * Runs the instant video-call search for one schedule, ringing on-demand experts one at a time
 * until one accepts or the list runs out. Experts come from the view model into an accumulating
 * list. requestOnDemandVC walks that list by index, requests each expert and arms a 55-second
 * timeout. A Firestore status document keyed by the schedule id reports accept or reject, and
 * either outcome cancels the timeout. The companion's static handlers serve the retry, reschedule
 * and cancel flows, and a local broadcast of an incoming call closes the screen.
 */
package com.zalrinex.mayaapaapp.ui.request_on_demand

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.video_call.ExpertBookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpert
import com.zalrinex.mayaapaapp.data.model.video_call.UpdateAssigneeRequest
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityRequestOnDemandCallBinding
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.toast
import com.zalrinex.mayaapaapp.utils.visibility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RequestOnDemandCallActivity : Hilt_RequestOnDemandCallActivity() {

    private lateinit var binding: ActivityRequestOnDemandCallBinding
    private val viewModel by viewModels<VideoCallViewModel>()
    /**
     * The expert currently being rung. It is non-null only between a successful request and its
     * accept, timeout, rejection or back press, and every path that moves on clears it.
     */
    private var prevExpert: Expert? = null
    /**
     * Stays at -1 when the intent has no schedule id; onCreate then finishes before any search
     * starts.
     */
    private var scheduleId: Int = -1
    /**
     * Starts at 1 so that the first fetch counts as one attempt when compared with tryCount.
     */
    private var retryCount = 1  // for video call schedule
    private var tryCount = 0    // for video call schedule
    /**
     * Index of the next expert to request. It only ever increases, so a retry fetch continues
     * after the experts already tried instead of starting over.
     */
    private var currentSearchIndex = 0
    /**
     * Each fetch appends to this list rather than replacing it. The same list is also handed to
     * the view model on every fetch.
     */
    private val experts = ArrayList<Expert>()
    private var registeredReceiver = false
    private var group: String = ""
    private val analyticsParams: ArrayList<AnalyticsModel> = arrayListOf()
    private var callStatusListenerRegistry: ListenerRegistration? = null
    private var callStatusDocReference: DocumentReference? = null


    /**
     * Main-looper handler, so the timeout runs on the UI thread and can touch the binding
     * directly.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Per-expert timeout posted after each successful request. When it fires, the expert is
     * reported as having missed the call, and requestOnDemandVC then frees that expert and rings
     * the next one.
     */
    private val runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            // send missed call update to back-end
            expertMissCallEvent()
            requestOnDemandVC()
        }
    }

    /**
     * Firestore errors, a missing document and any unknown status value are all ignored. The
     * "call_missed" status deliberately does nothing here, because the local timeout already
     * handles a missed call.
     */
    private val callStatusSnapshotListener = EventListener<DocumentSnapshot> { snapshot, e ->
        if (e != null) return@EventListener

        if (snapshot != null && snapshot.exists()) {
            when (snapshot.get(FIELD_STATUS, String::class.java)) {
                CALL_STATE_REJECT -> instantCallRejected()
                CALL_STATE_ACCEPT -> instantCallAccepted()
                CALL_STATE_MISSED -> {
                    // no action
                }
            }
        }
    }

    private fun expertMissCallEvent() {
        prevExpert?.let {
            val updateAssigneeRequest =
                UpdateAssigneeRequest(scheduleId, it.id.toIntOrNull() ?: 0, "call_missed")
            viewModel.updateVideoCallAssignee(updateAssigneeRequest)
        }
    }

    private fun getFirebaseNodeCallStatus(): String {
        // Development mode reads and writes a separate test collection, so test statuses never
        // reach the live one.
        return if (ConfigUrl.isDevelopmentMode()) DB_COLLECTION_ON_DEMAND_CALL_STATUS_TEST else DB_COLLECTION_ON_DEMAND_CALL_STATUS
    }

    private fun instantCallAccepted() {
        // Cancelling the timeout stops a missed-call report from being sent for an expert who
        // accepted.
        handler.removeCallbacks(runnable)
        binding.title.text = getString(R.string.name_doctor_accept_your_request_he_will_call_you_soon, prevExpert?.name)
        UsersSharedInfoHelper.setResumeVideoCallExpertSearch(this, false)
        // Clearing prevExpert keeps the accepting expert from being marked available again by a
        // later updatePrevExpertState call. It also stops the back press from sending them a
        // reject.
        prevExpert = null
    }

    private fun instantCallRejected() {
        // No missed-call update is sent on a rejection. The next request first marks the rejecting
        // expert available and then moves on to the next index.
        handler.removeCallbacks(runnable)
        requestOnDemandVC()
    }

    private fun observeCallStatus() {
        // delete the previous data
        // then listen for changes
        callStatusDocReference = Firebase.firestore.collection(getFirebaseNodeCallStatus())
            .document(scheduleId.toString())
        // The status document is deleted before listening so that a status left from an earlier
        // expert or an earlier visit cannot fire accept or reject straight away. The listener is
        // attached only if the delete succeeds and the screen is not yet destroyed. This runs once
        // from onCreate, so a return to the screen keeps any status set meanwhile.
        callStatusDocReference!!.delete()
            .addOnSuccessListener {
                if (isDestroyed) return@addOnSuccessListener
                callStatusListenerRegistry = callStatusDocReference!!.addSnapshotListener(callStatusSnapshotListener)
            }
    }

    private fun observeCancelSchedule() {
        // The second argument of RequestOnDemandObserver separates the cancel-result observer (1)
        // from the expert-list observer (0).
        viewModel.cancelScheduleResponse.observe(this, RequestOnDemandObserver(this, 1))
    }

    private fun observeExpertLists() {
        viewModel.onDemandExperts.observe(this, RequestOnDemandObserver(this, 0))
    }

    private val scheduleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onScheduleResult(this, result) }

    private fun showError(error: ApiError) {
        // The empty and searching views are hidden first, so that only the error layout remains
        // visible. Its retry action fetches again into the same accumulating list.
        visibility(binding.emptyLayout, false)
        visibility(binding.searchLayout, false)
        showError(this, binding.errorLayout, error) {
            viewModel.fetchOnDemandExperts(scheduleId, experts)
        }
    }

    private fun showExpertData(onDemandExpert: OnDemandExpert) {
        if (tryCount == 0) tryCount = onDemandExpert.count ?: 0  // set try count only for first time
        // A null expert list adds nothing. The search still restarts at the current index, which
        // leads to the no-experts view if nothing new has been appended.
        experts.addAll(onDemandExpert.experts ?: listOf())
        requestOnDemandVC()
    }

    private fun showLoading(show: Boolean) {
        // Hiding the search view is the only effect of show=false. The error and empty layouts are
        // left as the caller set them.
        visibility(binding.searchLayout, show)
        if (show) {
            visibility(binding.emptyLayout, false)
            visibility(binding.errorLayout.rootLayout, false)
        }
    }

    private fun showNoExpertsAvailable() {
        visibility(binding.searchLayout, false)
        visibility(binding.errorLayout.rootLayout, false)
        visibility(binding.emptyLayout, true)
    }

    /**
     * Example: with experts [A, B, C] and index 0, a successful request to A sets the index to 1,
     * arms the 55 s timeout and records A. When the timeout fires, A is freed and B is requested.
     * A failed request skips ahead at once. Once the index reaches 3, the empty view is shown.
     */
    private fun requestOnDemandVC() {
        visibility(binding.searchLayout, true)
        visibility(binding.emptyLayout, false)
        visibility(binding.errorLayout.rootLayout, false)

        binding.title.text = getString(R.string.one_of_our_doctor_will_call_you)
        // Releases whichever expert was rung before, whether the search got here through a timeout
        // or a rejection.
        updatePrevExpertState()
        if (currentSearchIndex >= 0 && currentSearchIndex < experts.size) {
            val expert = experts[currentSearchIndex]
            lifecycleScope.launch {
                // The view model call and the network request run in a coroutine. Because of that,
                // the lines after this block run before the request result is known.
                viewModel.setIncompleteBooking(false)
                val result = viewModel.requestOnDemandCall(expert, scheduleId.toString())
                if (result) {
                    currentSearchIndex++
                    handler.postDelayed(runnable, REQUEST_TIME_INTERVAL)
                    prevExpert = expert
                    binding.title.text = getString(R.string.trying_to_connect_doctor_name, prevExpert?.name)
                } else {
                    // A refused request moves straight to the next expert without a delay. This
                    // recursion ends when the index passes the end of the list.
                    currentSearchIndex++
                    requestOnDemandVC()
                }
            }
        } else {
            showNoExpertsAvailable()
        }

        Timber.d("RetryCount $retryCount and tryCount $tryCount")
        // Example: if the server count is 3, cancel stays disabled until two retries have raised
        // retryCount from 1 to 3. A count of 0 or null leaves tryCount at 0, so the button is
        // enabled from the start.
        binding.cancelBtn.isEnabled = retryCount >= tryCount
    }

    /**
     * Broadcast receiver
     */
    private fun registerReceiver() {
        // The receiver is registered with LocalBroadcastManager, so it only hears broadcasts sent
        // inside this app process.
        val filter = IntentFilter("ACTION_CALL")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
        registeredReceiver = true
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("onReceive: action " + intent?.action)
            // Only an "ACTION_CALL" broadcast whose "TYPE" extra is "INCOMING" closes the screen.
            // Every other type is only logged.
            if (intent?.action == "ACTION_CALL") {
                val type = intent.getStringExtra("TYPE")
                Timber.d("onReceive: notification $type")
                if (type == "INCOMING") {
                    // close the current screen
                    finish()
                }
            }
        }

    }

    private fun unregisteredReceiver() {
        try {
            // The flag stops a receiver from being unregistered when it was never registered. The
            // flag is reset even if unregistering throws.
            if (registeredReceiver) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        registeredReceiver = false
    }

    private fun updatePrevExpertState() {
        try {
            prevExpert?.let {
                viewModel.updateExpertState(it, ExpertBookingStatus.available)
                // prevExpert is cleared only after updateExpertState returns. If that call throws,
                // the exception is printed and prevExpert stays set.
                prevExpert = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Android life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake during the wait, which can last 55 s for each expert tried.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_on_demand_call)

        scheduleId = intent.getIntExtra(EXTRA_SCHEDULE_ID, -1)
        group = intent.getStringExtra(EXTRA_GROUP_NAME) ?: ""
        binding.toolbar.setNavigationOnClickListener(RequestOnDemandClickListener(this, 2))
        AnalyticsHelper.saveAnalyticsScreenName(this, "instant_video_call_wait_screen")

        // The screen needs a schedule id to key both the booking calls and the Firestore status
        // document. Without one it closes immediately.
        if (scheduleId == -1) {
            finish()
            return
        }

        // Show that we requesting for doctor.
        UsersSharedInfoHelper.setInstantVideoCallSchedule(this, scheduleId)
        // The schedule, group and a resume-search flag are stored in shared user info. The flag is
        // cleared again when an expert accepts or a cancellation is confirmed.
        UsersSharedInfoHelper.setInstantVideoCallExpertGroup(this, group)
        UsersSharedInfoHelper.setResumeVideoCallExpertSearch(this, true)

        // The fetch is started before the observers attach. LiveData still delivers the latest
        // value to an observer that attaches later.
        viewModel.fetchOnDemandExperts(scheduleId, experts)
        viewModel.fetchVideoCallType()
        observeExpertLists()
        observeCancelSchedule()
        observeCallStatus()

        binding.scheduleCallBtn.setOnClickListener(RequestOnDemandClickListener(this, 0))
        binding.waitBtn.setOnClickListener(RequestOnDemandClickListener(this, 1))

        // The view model decides whether cancelling is offered at all. If it is, its own message
        // is used, with the string resource as the fallback.
        if (viewModel.isCancelHiddenForInstantVC()) {
            Timber.d("cancelBtn hidden")
            binding.cancelBtn.visibility = View.GONE
        } else {
            Timber.d("cancelBtn visible")
            val dialogMsg = viewModel.cancelDialogMsg() ?: getString(R.string.instant_video_call_cancel_dialog_msg)
            binding.cancelBtn.visibility = View.VISIBLE
            binding.cancelBtn.setOnClickListener {
                AnalyticsHelper.saveAnalyticsEventNameData(this@RequestOnDemandCallActivity, "instant_video_call_wait_screen", "video_call", "instant_vc_no_expert_cancel_tap", emptyList())
                val dialog = ConfirmationDialog.getInstance(
                    dialogMsg,
                    getString(R.string.yes),
                    getString(R.string.no)
                ) { status -> onCancelConfirmed(this, status) }
                dialog.show(supportFragmentManager, "cancel")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The incoming-call receiver is active only while the screen is started. An incoming-call
        // broadcast sent while it is stopped will not close it.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisteredReceiver()
        Timber.d("onStop: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Firestore listener and the pending timeout live until the screen is destroyed.
        handler.removeCallbacks(runnable)
        // Removing the registration stops snapshot callbacks from reaching a destroyed activity.
        callStatusListenerRegistry?.remove()
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.video_call.name
    }

    override fun onBackPressed() {
        // Leaving during a ring sends the pending expert a reject notification. Only in
        // development mode is that expert also marked available from here.
        prevExpert?.let {
            viewModel.sendRejectNotification(scheduleId.toString(), it.id)
            if (ConfigUrl.isDevelopmentMode()) viewModel.updateExpertState(it, ExpertBookingStatus.available)
        }
        // Back always goes to MainActivity and finishes this screen, whatever the search state.
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun onRescheduleClick(activity: RequestOnDemandCallActivity, view: View): Unit = with(activity) {
            // Rescheduling depends on the video-call types fetched in onCreate. Its result decides
            // between opening the scheduler, showing a toast, or doing nothing for any other
            // state.
            when (val videoCallTypeResponse = viewModel.videoCallType.value) {
                is DataResource.Success -> {
                    // find the "on_demand" group and find the passed slug group
                    val group = videoCallTypeResponse.data.data.firstOrNull { it.callType == "on_demand" }
                        ?.topics?.firstOrNull { it.slug == intent.getStringExtra(EXTRA_GROUP_NAME) }
                    // The match uses the "on_demand" call type and a topic whose slug equals the
                    // group extra. With no match, an error toast is shown, and the analytics event
                    // below is still logged.
                    if (group != null) {
                        // Open the schedule page
                        scheduleLauncher.launch(
                            ChooseScheduleActivity.buildIntent(
                                activity,
                                group,
                                VCBookingType.on_demand,
                                scheduleId
                            )
                        )
                    } else {
                        ContentToastHelper.showMayaErrorToast(
                            activity,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    }
                    AnalyticsHelper.saveAnalyticsEventNameData(activity, "instant_video_call_wait_screen", "video_call", "instant_vc_no_expert_reschedule_tap", emptyList())
                }
                is DataResource.Loading -> {
                    toast(activity, getString(R.string.loading))
                }
                is DataResource.Error -> {
                    ContentToastHelper.showMayaErrorToast(
                        activity,
                        videoCallTypeResponse.error.message
                    )
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onRetryClick(activity: RequestOnDemandCallActivity, view: View): Unit = with(activity) {
            // Each retry raises retryCount, which can enable the cancel button at the next search
            // pass. The refetched experts are appended to the existing list.
            retryCount++
            viewModel.fetchOnDemandExperts(scheduleId, experts)
            AnalyticsHelper.saveAnalyticsEventNameData(activity, "instant_video_call_wait_screen", "video_call", "instant_vc_no_expert_wait_tap", emptyList())
        }

        @JvmStatic
        fun onBackClick(activity: RequestOnDemandCallActivity, view: View) = activity.finish()

        @JvmStatic
        fun onExpertListResult(activity: RequestOnDemandCallActivity, it: DataResource<OnDemandExpert>): Unit = with(activity) {
            when (it) {
                is DataResource.Success -> showExpertData(it.data)

                is DataResource.Loading -> showLoading(true)

                is DataResource.Error -> {
                    // showError hides the searching view itself. The call to showLoading(false)
                    // below hides it once more and leaves the error layout showing.
                    showError(it.error)
                    showLoading(false)
                }
            }
        }

        @JvmStatic
        fun onCancelScheduleResult(activity: RequestOnDemandCallActivity, it: DataResource<String>): Unit = with(activity) {
            when (it) {
                is DataResource.Success -> {
                    // A successful cancellation closes the screen. An error keeps the screen open
                    // so that the user can try again.
                    hideLoading(this)
                    ContentToastHelper.showMayaSuccessToast(this, getString(R.string.your_schdule_was_cancel))
                    finish()
                }

                is DataResource.Loading -> showLoading(this)
                is DataResource.Error -> {
                    hideLoading(this)
                    ContentToastHelper.showMayaErrorToast(this, it.error.message)
                }
            }
        }

        // Intent extra keys
        private const val EXTRA_GROUP_NAME = "group_name"
        private const val EXTRA_SCHEDULE_ID = "schedule_id"

        /**
         * Time in milliseconds, 55 s, that each expert has to answer before the search moves on.
         */
        private const val REQUEST_TIME_INTERVAL: Long = 55000
        const val TYPE_REQUEST_INSTANT_VC = "INSTANT_VIDEO_CALL"
        const val TYPE_INSTANT_VIDEO_CALL_REJECT = "INSTANT_VIDEO_CALL_REJECT"
        const val TYPE_INSTANT_VIDEO_CALL_ACCEPT = "INSTANT_VIDEO_CALL_ACCEPT"
        private const val DB_COLLECTION_ON_DEMAND_CALL_STATUS = "on_demand_call_status"
        private const val DB_COLLECTION_ON_DEMAND_CALL_STATUS_TEST = "on_demand_call_status_test"

        private const val FIELD_STATUS = "status"

        private const val CALL_STATE_REJECT = "call_rejected"
        private const val CALL_STATE_ACCEPT = "call_accepted"
        private const val CALL_STATE_MISSED = "call_missed"

        fun buildIntent(context: Context, scheduleId: Int?, group: String?): Intent {
            return Intent(context, RequestOnDemandCallActivity::class.java).apply {
                // The schedule id is declared nullable here. onCreate reads it with getIntExtra
                // and a default of -1, and finishes when it gets that default.
                putExtra(EXTRA_SCHEDULE_ID, scheduleId)
                putExtra(EXTRA_GROUP_NAME, group)
            }
        }

        // Entry points the shared ActivityResultRouter (schedule picked) and DialogFinishRouter
        // (cancel confirmed) call.
        @JvmStatic
        fun onScheduleResult(activity: RequestOnDemandCallActivity, result: ActivityResult): Unit = with(activity) {
            // Any result other than RESULT_OK leaves this screen as it was, so the search can
            // continue.
            if (result.resultCode == Activity.RESULT_OK) {
                startActivity(
                    Intent(
                        activity,
                        VideoCallBookingDetailsActivity::class.java
                    ).apply {
                        // The booking screen receives the same schedule id under its own fully
                        // qualified extra key.
                        putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId)
                    })
                finish()
            }
        }

        @JvmStatic
        fun onCancelConfirmed(activity: RequestOnDemandCallActivity, status: Boolean): Unit = with(activity) {
            // Declining the dialog does nothing. Confirming it sends the cancellation, whose
            // result arrives through the cancel-schedule observer.
            if (status) {
                viewModel.cancelBookedSchedule(scheduleId)
                UsersSharedInfoHelper.setResumeVideoCallExpertSearch(activity, false)
            }
        }
    }
}
