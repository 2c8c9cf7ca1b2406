/*
 * Shows and controls the call held by the RoomManager that RoomManagerProvider returns. It
 * observes the manager's view state, call state and duration. In onStart and onStop it tells the
 * manager whether the screen is visible, a flag that VideoCallService also observes. Answering
 * needs camera and microphone permissions: a tap without them requests them, and the call is
 * answered once they are granted, either here or in the app's settings. A final call state
 * finishes the activity.
 */
package info.ixroza.twiliovideocall.ui.call

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.twilio.video.VideoTrack
import dagger.hilt.android.AndroidEntryPoint
import info.ixroza.twiliovideocall.databinding.TwilioActivityOnGoingCallBinding
import info.ixroza.twiliovideocall.service.VideoCallService
import info.ixroza.twiliovideocall.ui.attachment.AttachmentActivity
import info.ixroza.twiliovideocall.ui.audio.AudioDevicesBottomSheetFragment
import info.ixroza.twiliovideocall.ui.participant.ParticipantThumbView
import info.ixroza.twiliovideocall.ui.room.CallState
import info.ixroza.twiliovideocall.ui.room.RoomManager
import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider
import info.ixroza.twiliovideocall.ui.room.RoomViewState
import info.ixroza.twiliovideocall.utils.NotificationHelper
import javax.inject.Inject

/**
 * The call screen: the other side's video large and this device's camera small, the caller's
 * name, the call's status and duration, and the controls (answer, end, microphone, camera on/off,
 * switch camera, audio output, attachments). Shows over the lock screen for an incoming call.
 * Without a call in progress it closes at once.
 */
@AndroidEntryPoint
class OnGoingCallActivity : Hilt_OnGoingCallActivity() {

    @Inject
    lateinit var roomManagerProvider: RoomManagerProvider

    private lateinit var binding: TwilioActivityOnGoingCallBinding
    /**
     * Null only when onCreate found no call and finished.
     */
    private var roomManager: RoomManager? = null
    private var callState: CallState? = null
    /**
     * The last attachment list from the view state, opened by the attachment button.
     */
    private var attachments: List<String> = emptyList()
    /**
     * Set when answer is tapped without permissions, so a later grant can complete the answer.
     */
    private var answerWhenPermitted = false
    /**
     * The overlay setting is offered at most once per activity instance; later back presses just
     * move the task to the back.
     */
    private var askedOverlayPermission = false
    private val thumbnailAdapter = ThumbnailAdapter()

    /**
     * Registered as fields because result launchers must be registered before the activity is
     * started.
     */
    @Suppress("UNCHECKED_CAST")
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OnGoingCallResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )
    @Suppress("UNCHECKED_CAST")
    private val overlaySettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OnGoingCallResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so an incoming call can show over the lock screen and turn the screen on.
        showOverLockScreen()
        binding = TwilioActivityOnGoingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val manager = roomManagerProvider.roomManager
        // No call is in progress, so the screen has nothing to show.
        if (manager == null) {
            finish()
            return
        }
        roomManager = manager
        binding.answerCallImageView.setOnClickListener(OnGoingCallClickListener(this, 0))
        binding.endCallImageView.setOnClickListener(OnGoingCallClickListener(this, 1))
        binding.audioControllerImageView.setOnClickListener(OnGoingCallClickListener(this, 2))
        binding.videoControllerImageView.setOnClickListener(OnGoingCallClickListener(this, 3))
        binding.cameraControllerImageView.setOnClickListener(OnGoingCallClickListener(this, 4))
        binding.audioDeviceControllerImageView.setOnClickListener(OnGoingCallClickListener(this, 5))
        binding.attachmentImageView.setOnClickListener(OnGoingCallClickListener(this, 6))
        binding.contentVideo.remoteVideoThumbnails.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.contentVideo.remoteVideoThumbnails.adapter = thumbnailAdapter
        // The observers are tied to this activity's lifecycle and stop when it is destroyed.
        manager.viewState.observe(this, OnGoingCallObserver(this, 0))
        manager.callState.observe(this, OnGoingCallObserver(this, 1))
        manager.callDuration.observe(this, OnGoingCallObserver(this, 2))
        // Permissions are asked for up front so that answering need not wait for them.
        if (!hasCallPermissions()) requestCallPermissions()
    }

    override fun onStart() {
        super.onStart()
        // VideoCallService observes the manager's isCallScreenVisible, which is what this sets.
        roomManager?.setCallScreenVisible(true)
    }

    override fun onStop() {
        // Reported on stop, so leaving the screen during a call is seen by the service.
        roomManager?.setCallScreenVisible(false)
        super.onStop()
    }

    /**
     * During a call, back leaves the call running in the floating view; the first time it asks for
     * the overlay permission that view needs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null or final state means no call is running, so back behaves as usual.
        if (callState?.isFinal != false) {
            super.onBackPressed()
            return
        }
        // Without overlay permission the floating view cannot appear, so the first back press
        // opens the overlay setting instead of leaving.
        if (!canDrawOverlays() && !askedOverlayPermission) {
            askedOverlayPermission = true
            overlaySettingsLauncher.launch(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
            return
        }
        // The activity stays alive behind other tasks, so the call goes on.
        moveTaskToBack(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored here.
        if (requestCode != REQUEST_CALL_PERMISSIONS) return
        if (hasCallPermissions()) {
            // Answers only if the user had tapped answer; a grant from the start-up request does
            // nothing more.
            if (answerWhenPermitted) answer()
        } else if (permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
            // Denied for good: only the app's settings can grant them now.
            appSettingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
    }

    private fun showOverLockScreen() {
        // API 27 and later have activity methods for this; earlier versions use the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // Applied on every version so the screen does not sleep during the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun canDrawOverlays(): Boolean {
        // Before API 23 overlay permission is granted at install time.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)
    }

    private fun hasCallPermissions(): Boolean {
        // Both camera and microphone must be granted.
        return CALL_PERMISSIONS.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }

    private fun requestCallPermissions() {
        ActivityCompat.requestPermissions(this, CALL_PERMISSIONS, REQUEST_CALL_PERMISSIONS)
    }

    private fun answer() {
        // Cleared first so a later permission result does not answer a second time.
        answerWhenPermitted = false
        // Sends the ACCEPT intent as a system broadcast, the same one the floating view sends.
        sendBroadcast(NotificationHelper.callActionIntent(this, "ACCEPT", roomManager?.callOptions))
    }

    /**
     * RINGING counts as incoming, just as in VideoCallService.
     */
    private fun isIncoming(): Boolean = callState == CallState.INCOMING || callState == CallState.RINGING

    private fun showViewState(state: RoomViewState) {
        attachments = state.attachments
        binding.identityNameTextView.text = state.remoteIdentity
        val primary = binding.contentVideo.primaryVideo
        primary.setIdentity(state.remoteIdentity)
        primary.setNetworkQuality(state.remoteNetworkQuality)
        // With remote video, the remote track fills the screen and this device's camera goes to
        // the thumbnail. Without it, the local camera fills the screen mirrored and the thumbnail
        // list empties.
        if (state.remoteVideoTrack != null) {
            primary.setVideoTrack(state.remoteVideoTrack)
            primary.setMuted(!state.isRemoteAudioEnabled)
            thumbnailAdapter.setVideoTrack(state.localVideoTrack)
        } else {
            primary.setVideoTrack(state.localVideoTrack, mirror = true)
            // The local preview carries no remote audio state, so it is never shown muted.
            primary.setMuted(false)
            thumbnailAdapter.setVideoTrack(null)
        }
        // Disabled controls are dimmed to half opacity rather than hidden.
        binding.audioControllerImageView.alpha = if (state.isAudioEnabled) 1f else 0.5f
        binding.videoControllerImageView.alpha = if (state.isVideoEnabled) 1f else 0.5f
        // The attachment button hides when there is nothing to open.
        binding.attachmentImageView.visibility = if (state.attachments.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showCallState(state: CallState) {
        // Stored first because isIncoming reads it.
        callState = state
        binding.statusTextView.setText(VideoCallService.statusText(state))
        // While the call is incoming the answer button shows and controllerLayout hides;
        // afterwards it is the other way round.
        binding.answerCallImageView.visibility = if (isIncoming()) View.VISIBLE else View.GONE
        binding.controllerLayout.visibility = if (isIncoming()) View.GONE else View.VISIBLE
        // The duration shows only while CONNECTED, so it hides again during RECONNECTING.
        binding.callDurationTextView.visibility = if (state == CallState.CONNECTED) View.VISIBLE else View.GONE
        // A final state closes the screen; the service stops itself on the same state.
        if (state.isFinal) finish()
    }

    /** Shows this device's camera as a thumbnail while the other side fills the screen. */
    private class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {
        /**
         * Backs at most one item: this track, or none when it is null.
         */
        private var videoTrack: VideoTrack? = null

        fun setVideoTrack(track: VideoTrack?) {
            // The same track causes no rebind, so the thumbnail is not reset on every view state
            // update.
            if (track === videoTrack) return
            videoTrack = track
            notifyDataSetChanged()
        }

        class ThumbnailViewHolder(val view: ParticipantThumbView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
            return ThumbnailViewHolder(ParticipantThumbView(parent.context))
        }

        override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
            // Mirrored, like the full-screen local preview.
            holder.view.setVideoTrack(videoTrack, mirror = true)
        }

        override fun onViewRecycled(holder: ThumbnailViewHolder) {
            // Detaches the track from a view that leaves the list.
            holder.view.setVideoTrack(null)
        }

        /**
         * Zero items when there is no track, so the list shows nothing.
         */
        override fun getItemCount(): Int = if (videoTrack == null) 0 else 1
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CALL_PERMISSIONS = 7402
        private val CALL_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        /** Answer. */
        @JvmStatic
        fun onAnswerClick(activity: OnGoingCallActivity, view: View) {
            // Without permissions the answer is deferred: the flag lets the permission result or
            // the return from settings call answer.
            if (activity.hasCallPermissions()) {
                activity.answer()
            } else {
                activity.answerWhenPermitted = true
                activity.requestCallPermissions()
            }
        }

        /** End, or decline while the call is incoming. */
        @JvmStatic
        fun onEndCallClick(activity: OnGoingCallActivity, view: View) {
            // reject is true while INCOMING or RINGING, so the end button declines such a call.
            activity.roomManager?.disconnect(reject = activity.isIncoming())
        }

        /** Microphone on/off. */
        @JvmStatic
        fun onToggleAudioClick(activity: OnGoingCallActivity, view: View) {
            activity.roomManager?.toggleAudio()
        }

        /** Camera on/off. */
        @JvmStatic
        fun onToggleVideoClick(activity: OnGoingCallActivity, view: View) {
            activity.roomManager?.toggleVideo()
        }

        /** Front/back camera. */
        @JvmStatic
        fun onSwitchCameraClick(activity: OnGoingCallActivity, view: View) {
            activity.roomManager?.switchCamera()
        }

        /** Audio output. */
        @JvmStatic
        fun onAudioDeviceClick(activity: OnGoingCallActivity, view: View) {
            // The sheet reads its devices from RoomManagerProvider itself; nothing is passed in.
            AudioDevicesBottomSheetFragment().show(activity.supportFragmentManager, AudioDevicesBottomSheetFragment.TAG)
        }

        /** Attachments of the call. */
        @JvmStatic
        fun onAttachmentsClick(activity: OnGoingCallActivity, view: View) {
            // Copies into an ArrayList, which buildIntent requires.
            activity.startActivity(AttachmentActivity.buildIntent(activity, ArrayList(activity.attachments)))
        }

        @JvmStatic
        fun onRoomViewStateChanged(activity: OnGoingCallActivity, state: RoomViewState) {
            activity.showViewState(state)
        }

        @JvmStatic
        fun onCallStateChanged(activity: OnGoingCallActivity, state: CallState) {
            activity.showCallState(state)
        }

        @JvmStatic
        fun onCallDurationChanged(activity: OnGoingCallActivity, seconds: Long) {
            // formatElapsedTime turns 75 seconds into 01:15 and 3725 seconds into 1:02:05.
            activity.binding.callDurationTextView.text = DateUtils.formatElapsedTime(seconds)
        }

        /** Back from the app's settings: the permissions may be granted now. */
        @JvmStatic
        fun onAppSettingsResult(activity: OnGoingCallActivity, result: ActivityResult) {
            // Answers only if both permissions are now granted and the user had asked to answer.
            if (activity.hasCallPermissions() && activity.answerWhenPermitted) activity.answer()
        }

        /** Back from the overlay setting: the call goes on in the floating view. */
        @JvmStatic
        fun onOverlaySettingsResult(activity: OnGoingCallActivity, result: ActivityResult) {
            // Moves to the back whether or not the permission was granted, as long as the call is
            // still running.
            if (activity.callState?.isFinal == false) activity.moveTaskToBack(true)
        }
    }
}
