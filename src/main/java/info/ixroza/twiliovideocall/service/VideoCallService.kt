/*
 * Runs one call at a time as a foreground service. startService registers the app's receiver and
 * starts the service with the options as JSON. onStartCommand builds a RoomManager, registers it
 * with RoomManagerProvider, and then either connects as caller or waits as callee. The manager's
 * callState, viewState and isCallScreenVisible are observed for the life of the service, while
 * handleCallState, showViewState and updateFloatingView keep the notification and floating view in
 * step with the call. A final state sends the outcome to the app's receiver and stops the service,
 * and onDestroy then releases the view, the receivers and the room.
 */
package info.ixroza.twiliovideocall.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import info.ixroza.twiliovideocall.R
import info.ixroza.twiliovideocall.data.model.CallOptions
import info.ixroza.twiliovideocall.data.model.UserType
import info.ixroza.twiliovideocall.data.repository.VideoCallRepository
import info.ixroza.twiliovideocall.databinding.TwilioVideoCallFloatingViewBinding
import info.ixroza.twiliovideocall.di.TwilioSDK
import info.ixroza.twiliovideocall.receiver.VideoCallReceiver
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity
import info.ixroza.twiliovideocall.ui.room.CallState
import info.ixroza.twiliovideocall.ui.room.RoomManager
import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider
import info.ixroza.twiliovideocall.ui.room.RoomViewState
import info.ixroza.twiliovideocall.utils.NotificationHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps one call alive in the foreground: creates its RoomManager, shows the call notification and,
 * while the call screen is not visible and overlays are allowed, a floating call view. When the
 * call ends it reports the outcome to the app (ACTION_VIDEO_CALL_CALLBACK) and stops.
 */
@AndroidEntryPoint
class VideoCallService : Hilt_VideoCallService() {

    /**
     * OnGoingCallActivity and AudioDevicesBottomSheetFragment read the manager back through
     * roomManager on a RoomManagerProvider.
     */
    @Inject
    lateinit var roomManagerProvider: RoomManagerProvider

    @Inject
    @TwilioSDK
    lateinit var repository: VideoCallRepository

    /**
     * Non-null from the first accepted start until the service is destroyed; while it is set, a
     * further start does not begin a second call.
     */
    private var roomManager: RoomManager? = null
    /**
     * Last state seen. For a caller it stays null until the manager reports one, which keeps the
     * floating view hidden and the notification in its non-incoming form.
     */
    private var callState: CallState? = null
    private var floatingBinding: TwilioVideoCallFloatingViewBinding? = null
    /**
     * Set once the user closes the floating view; no code here resets it, so the view stays away
     * for the rest of this service instance.
     */
    private var isFloatingViewClosed = false
    private var isCallScreenVisible = false
    /**
     * Registered for ACTION_CALL while the call runs and unregistered in onDestroy.
     */
    private val callReceiver = VideoCallReceiver()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or a missing extra gives null options.
        val options = intent?.getStringExtra(EXTRA_OPTIONS)?.let { Gson().fromJson(it, CallOptions::class.java) }
        val current = roomManager
        // Checked first. Every start comes through startForegroundService, which requires
        // startForeground soon after even when a second call is turned away, so that branch still
        // calls it.
        if (current != null) {
            // A call is already in progress; a second one is not taken.
            startForeground(NotificationHelper.CALL_NOTIFICATION_ID, buildNotification())
            return START_NOT_STICKY
        }
        // Reached only with no call running; without options there is nothing to start, so the
        // service stops.
        if (options == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val manager = RoomManager(applicationContext, repository)
        roomManager = manager
        // Registers the manager with the provider; removeRoomComponent in onDestroy undoes this.
        roomManagerProvider.createRoomComponent(manager)
        if (options.userType == UserType.CALLER) {
            // The caller connects off the main thread; lifecycleScope cancels this job if the
            // service is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { manager.connect(options) }
        } else {
            manager.setIncoming(options)
            // Set directly because buildNotification below reads callState to choose its incoming
            // form.
            callState = CallState.INCOMING
        }
        startForeground(NotificationHelper.CALL_NOTIFICATION_ID, buildNotification())
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, IntentFilter("ACTION_CALL"))
        // The service is its own lifecycle owner, so these observers stop when it is destroyed.
        manager.callState.observe(this, VideoCallObserver(this, 0))
        manager.viewState.observe(this, VideoCallObserver(this, 1))
        manager.isCallScreenVisible.observe(this, VideoCallObserver(this, 2))
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Detaches the floating view's video track before the room is disconnected below.
        removeFloatingView()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver)
        // A final state means the call is already over. Otherwise, including a caller that never
        // got a state, the room is disconnected here.
        if (callState?.isFinal != true) roomManager?.disconnect()
        roomManagerProvider.removeRoomComponent()
        // The app's receiver is let go last, after any final callback has been delivered
        // synchronously.
        callbackReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        callbackReceiver = null
        super.onDestroy()
    }

    /**
     * The incoming flag covers RINGING as well as INCOMING.
     */
    private fun buildNotification() = NotificationHelper.buildCallNotification(
        this,
        roomManager?.callOptions,
        callState == CallState.INCOMING || callState == CallState.RINGING
    )

    private fun handleCallState(state: CallState) {
        // Read before callState is overwritten, so a flip of the incoming flag can be detected.
        val wasIncoming = callState == CallState.INCOMING || callState == CallState.RINGING
        callState = state
        floatingBinding?.let { showStatus(it) }
        // On a final state the callback goes out before stopSelf, while the app's receiver is
        // still registered.
        if (state.isFinal) {
            sendCallback(state)
            stopForeground(true)
            stopSelf()
            return
        }
        val incoming = state == CallState.INCOMING || state == CallState.RINGING
        // The notification is rebuilt only when incoming changes. INCOMING to CONNECTING rebuilds
        // it, CONNECTING to CONNECTED does not, and a caller's null to RINGING does.
        if (incoming != wasIncoming) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(NotificationHelper.CALL_NOTIFICATION_ID, buildNotification())
        }
        updateFloatingView()
    }

    /**
     * Tells the app how the call ended; delivered at once, before the receiver is let go.
     */
    private fun sendCallback(state: CallState) {
        // REJECTED and MISSED_CALL keep their own types; every other state, ENDED included, is
        // reported as END.
        val type = when (state) {
            CallState.REJECTED -> "REJECT"
            CallState.MISSED_CALL -> "MISSED_CALL"
            else -> "END"
        }
        // msg is the localized status text, and options is the call's options as JSON, or null
        // when there is no manager.
        val intent = Intent(ACTION_VIDEO_CALL_CALLBACK)
            .putExtra("TYPE", type)
            .putExtra("msg", getString(statusText(state)))
            .putExtra("options", roomManager?.callOptions?.let { Gson().toJson(it) })
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent)
    }

    private fun updateFloatingView() {
        // Shown only while the call screen is hidden, the user has not closed the view, a
        // non-final state is known and overlays are allowed. A null callState is not equal to
        // false, so it hides the view. Below API 23 no runtime overlay check is needed.
        val show = !isCallScreenVisible && !isFloatingViewClosed && callState?.isFinal == false &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))
        // An existing view is left as it is, so it is created only once per showing.
        if (show && floatingBinding == null) {
            // Inflated through a wrapper with AppTheme so the layout's theme attributes resolve
            // from a service Context.
            val binding = TwilioVideoCallFloatingViewBinding.inflate(
                LayoutInflater.from(ContextThemeWrapper(this, R.style.AppTheme))
            )
            binding.answerCallImageView.setOnClickListener(VideoCallClickListener(this, 0))
            binding.closeImageView.setOnClickListener(VideoCallClickListener(this, 1))
            binding.endCallImageView.setOnClickListener(VideoCallClickListener(this, 2))
            binding.expandImageView.setOnClickListener(VideoCallClickListener(this, 3))
            // TYPE_APPLICATION_OVERLAY is the overlay type apps may use from API 26; older
            // versions use TYPE_PHONE.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // FLAG_NOT_FOCUSABLE lets key input go to whatever lies under the floating window.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            params.gravity = Gravity.TOP or Gravity.END
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
            floatingBinding = binding
            showStatus(binding)
            // A new view does not receive the current room state on its own, so the latest value
            // is drawn at once.
            roomManager?.viewState?.value?.let { showViewState(binding, it) }
        } else if (!show) {
            removeFloatingView()
        }
    }

    private fun removeFloatingView() {
        val binding = floatingBinding ?: return
        // Cleared before removal so that a second call returns at once.
        floatingBinding = null
        // The video track is detached before the view leaves the window.
        binding.primaryVideo.setVideoTrack(null)
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(binding.root)
    }

    /**
     * Does nothing until a state is known; the answer button shows only while the call is
     * incoming.
     */
    private fun showStatus(binding: TwilioVideoCallFloatingViewBinding) {
        val state = callState ?: return
        binding.statusTextView.setText(statusText(state))
        binding.answerCallImageView.visibility =
            if (state == CallState.INCOMING || state == CallState.RINGING) View.VISIBLE else View.GONE
    }

    private fun showViewState(binding: TwilioVideoCallFloatingViewBinding, state: RoomViewState) {
        binding.primaryVideo.setIdentity(state.remoteIdentity)
        binding.primaryVideo.setVideoTrack(state.remoteVideoTrack)
        binding.primaryVideo.setMuted(!state.isRemoteAudioEnabled)
    }

    companion object {
        /**
         * The two actions the app's receiver is registered for in startService.
         */
        const val ACTION_VIDEO_CALL_CALLBACK = "ACTION_VIDEO_CALL_CALLBACK"
        const val ACTION_CALL_DATA = "ACTION_CALL_DATA"
        private const val EXTRA_OPTIONS = "options"

        /** The app's receiver for this call's callbacks and call data. */
        private var callbackReceiver: BroadcastReceiver? = null

        /**
         * Starts the call service for callOptions; receiver gets the call's outcome and events
         * until the service stops.
         */
        fun startService(context: Context, callOptions: CallOptions, receiver: BroadcastReceiver) {
            val broadcastManager = LocalBroadcastManager.getInstance(context)
            // Only one app receiver is held: a previous one is unregistered before the new one
            // takes its place.
            callbackReceiver?.let { broadcastManager.unregisterReceiver(it) }
            // Kept in the companion so it outlives any service instance and onDestroy can
            // unregister it.
            callbackReceiver = receiver
            broadcastManager.registerReceiver(receiver, IntentFilter().apply {
                addAction(ACTION_VIDEO_CALL_CALLBACK)
                addAction(ACTION_CALL_DATA)
            })
            val intent = Intent(context, VideoCallService::class.java)
                .putExtra(EXTRA_OPTIONS, Gson().toJson(callOptions))
            // Uses startForegroundService on API 26 and later, which is why onStartCommand must
            // call startForeground.
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Used by both the floating view and OnGoingCallActivity. With no else branch, each new
         * CallState must be added here or this will not compile.
         */
        fun statusText(state: CallState): Int = when (state) {
            CallState.INCOMING -> R.string.twilio_incoming_call
            CallState.RINGING -> R.string.twilio_ringing
            CallState.CONNECTING -> R.string.twilio_connecting
            CallState.CONNECTED -> R.string.twilio_call_in_progress
            CallState.RECONNECTING -> R.string.twilio_reconnecting
            CallState.REJECTED -> R.string.twilio_call_declined
            CallState.MISSED_CALL -> R.string.twilio_missed_call
            CallState.ENDED -> R.string.twilio_call_ended
        }

        /** Floating view: answer. */
        @JvmStatic
        fun onAnswerClick(service: VideoCallService, view: View) {
            // Sends the same ACCEPT intent as OnGoingCallActivity.answer, as a system broadcast
            // rather than a local one.
            service.sendBroadcast(NotificationHelper.callActionIntent(service, "ACCEPT", service.roomManager?.callOptions))
        }

        /** Floating view: close it for the rest of the call. */
        @JvmStatic
        fun onCloseClick(service: VideoCallService, view: View) {
            // The flag keeps updateFloatingView from showing the view again during this call.
            service.isFloatingViewClosed = true
            service.removeFloatingView()
        }

        /** Floating view: end, or decline while the call is incoming. */
        @JvmStatic
        fun onEndCallClick(service: VideoCallService, view: View) {
            val incoming = service.callState == CallState.INCOMING || service.callState == CallState.RINGING
            // reject is true for INCOMING and RINGING, so the end button declines such a call.
            service.roomManager?.disconnect(reject = incoming)
        }

        /** Floating view: open the call screen. */
        @JvmStatic
        fun onExpandClick(service: VideoCallService, view: View) {
            service.startActivity(
                Intent(service, OnGoingCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        @JvmStatic
        fun onCallStateChanged(service: VideoCallService, state: CallState) {
            service.handleCallState(state)
        }

        @JvmStatic
        fun onRoomViewStateChanged(service: VideoCallService, state: RoomViewState) {
            // Ignored while no floating view exists; a new view reads viewState itself in
            // updateFloatingView.
            service.floatingBinding?.let { service.showViewState(it, state) }
        }

        /** Whether the call screen is showing: the floating view stands in for it otherwise. */
        @JvmStatic
        fun onCallScreenVisibilityChanged(service: VideoCallService, visible: Boolean) {
            service.isCallScreenVisible = visible
            service.updateFloatingView()
        }
    }
}
