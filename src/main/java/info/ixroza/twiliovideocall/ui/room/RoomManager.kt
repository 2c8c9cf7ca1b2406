/*
 * Drives a single video call from the incoming or ringing stage to a final state. connect fetches
 * a token through the repository, then on the main thread creates the camera and microphone
 * tracks, picks an audio route and joins the room. From then on, Twilio's room and participant
 * listeners move the call state and the view state. The private fields state and currentCallState
 * are updated at once, while the LiveData copies are posted and may lag. Every way out ends in
 * finish: a missing token, a failed join, disconnect or the room dropping. finish releases
 * resources once and sets the final state.
 */
package info.ixroza.twiliovideocall.ui.room

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import info.ixroza.twiliovideocall.data.model.CallOptions
import info.ixroza.twiliovideocall.data.repository.VideoCallRepository
import info.ixroza.twiliovideocall.service.VideoCallService
import info.ixroza.twiliovideocall.ui.audio.AudioDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tvi.webrtc.Camera1Enumerator

/**
 * Carries one call: its state, the Twilio room joined with the token from the repository, the local
 * camera and microphone, the audio output and the call's duration. Reports call events to the app
 * as ACTION_CALL_DATA broadcasts.
 */
class RoomManager(
    private val context: Context,
    private val repository: VideoCallRepository
) {
    /**
     * Posted only by setCallState. postValue may merge states set in quick succession, so
     * observers can see just the latest one.
     */
    private val _callState = MutableLiveData<CallState>()
    val callState: LiveData<CallState> = _callState

    /**
     * Republished copy of state after each updateState.
     */
    private val _viewState = MutableLiveData(RoomViewState())
    val viewState: LiveData<RoomViewState> = _viewState

    /** Seconds since the room was joined. */
    private val _callDuration = MutableLiveData<Long>()
    val callDuration: LiveData<Long> = _callDuration

    /**
     * Written only by setCallScreenVisible; nothing in this class reads it.
     */
    private val _isCallScreenVisible = MutableLiveData(false)
    val isCallScreenVisible: LiveData<Boolean> = _isCallScreenVisible

    /**
     * Set by setIncoming or connect. sendCallData sends nothing while it is null.
     */
    var callOptions: CallOptions? = null
        private set

    /**
     * The current view state, changed at once by updateState, so consecutive updates build on each
     * other before the posted LiveData value arrives.
     */
    private var state = RoomViewState()
    /**
     * Null before any call event. The guards in setRinging, connect and finish read this, not the
     * posted LiveData.
     */
    private var currentCallState: CallState? = null
    /**
     * The final state that onDisconnected reports. disconnect sets it before asking the room to
     * leave, and it stays ENDED when the room drops on its own.
     */
    private var endState = CallState.ENDED

    /**
     * Non-null from Video.connect until finish; connect refuses to join a second room while it is
     * set.
     */
    private var room: Room? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var cameraCapturer: CameraCapturer? = null

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Main-looper handler, so the duration tick runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Elapsed-realtime moment of onConnected, unaffected by wall-clock changes. Zero means the
     * room was never joined, and then finish sends no duration.
     */
    private var connectedAt = 0L

    /**
     * Posts the whole seconds since connectedAt and reschedules itself every second until finish
     * removes it. For example, 2,500 ms after joining it posts 2.
     */
    private val durationTick = object : Runnable {
        override fun run() {
            _callDuration.postValue((SystemClock.elapsedRealtime() - connectedAt) / 1000)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * An incoming call waits for the user to answer.
     */
    fun setIncoming(options: CallOptions) {
        callOptions = options
        updateState {
            copy(
                remoteIdentity = options.remoteIdentity,
                attachments = options.attachments ?: emptyList(),
                audioDevices = availableAudioDevices()
            )
        }
        // Set without the guard that setRinging has, so it replaces whatever state came before.
        setCallState(CallState.INCOMING)
    }

    fun setRinging() {
        // Only a fresh call or an incoming one starts ringing; a call already connecting,
        // connected or ended is not moved back.
        if (currentCallState == null || currentCallState == CallState.INCOMING) {
            setCallState(CallState.RINGING)
        }
    }

    /**
     * Fetches the access token and joins the room. A call already ended, or a room already joined,
     * is left as it is.
     */
    suspend fun connect(options: CallOptions) {
        // CONNECTING is set before the network wait.
        if (currentCallState?.isFinal == true || room != null) return
        callOptions = options
        setCallState(CallState.CONNECTING)
        // Runs on the caller's dispatcher; any request failure comes back as null.
        val token = repository.getAccessToken(options.tokenUrl)
        withContext(Dispatchers.Main) {
            // Checked again, because disconnect or another connect may have run while this one was
            // suspended on the token request.
            if (currentCallState?.isFinal == true || room != null) return@withContext
            // A null or empty token ends the call with a broadcast instead of a join attempt.
            if (token.isNullOrEmpty()) {
                sendCallData(KEY_TWILIO_EXCEPTION, mapOf("message" to "no access token"))
                finish(CallState.ENDED)
                return@withContext
            }
            // Tracks are made before ConnectOptions so they are published on joining. A missing
            // permission leaves its track out through listOfNotNull.
            createLocalTracks()
            // Keeps an identity already learned, from setIncoming or a participant, over the one
            // in options.
            updateState {
                copy(
                    remoteIdentity = remoteIdentity ?: options.remoteIdentity,
                    attachments = options.attachments ?: emptyList(),
                    audioDevices = availableAudioDevices()
                )
            }
            // Runs after audioDevices has been filled above, which defaultAudioDevice reads.
            selectAudioDevice(defaultAudioDevice())
            val connectOptions = ConnectOptions.Builder(token)
                .roomName(options.roomName ?: "")
                .audioTracks(listOfNotNull(localAudioTrack))
                .videoTracks(listOfNotNull(localVideoTrack))
                .enableNetworkQuality(true)
                .build()
            // The room is stored at once, so a repeated connect is refused; the outcome arrives
            // through roomListener.
            room = Video.connect(context, connectOptions, roomListener)
        }
    }

    /**
     * Ends the call: reject declines an incoming call, missedCall marks it unanswered.
     */
    fun disconnect(reject: Boolean = false, missedCall: Boolean = false) {
        // Recorded first, so the final state is right whichever branch below ends the call.
        endState = when {
            reject -> CallState.REJECTED
            missedCall -> CallState.MISSED_CALL
            else -> CallState.ENDED
        }
        val current = room
        // A live room leaves through Twilio, and its onDisconnected then calls finish with
        // endState. With no room, or one already disconnected, finish runs here directly.
        if (current != null && current.state != Room.State.DISCONNECTED) {
            current.disconnect()
        } else {
            finish(endState)
        }
    }

    fun toggleAudio() {
        // Flips the flag kept in state, not the track's own. With no local track, for example
        // without microphone permission, only the view state changes.
        val enable = !state.isAudioEnabled
        localAudioTrack?.enable(enable)
        updateState { copy(isAudioEnabled = enable) }
    }

    fun toggleVideo() {
        // Same as toggleAudio, for the camera track.
        val enable = !state.isVideoEnabled
        localVideoTrack?.enable(enable)
        updateState { copy(isVideoEnabled = enable) }
    }

    fun switchCamera() {
        val capturer = cameraCapturer ?: return
        // Takes the first camera other than the current one. With a front and a back camera this
        // swaps them; with a single camera it returns without switching.
        val next = Camera1Enumerator().deviceNames.firstOrNull { it != capturer.cameraId } ?: return
        capturer.switchCamera(next)
    }

    fun selectAudioDevice(device: AudioDevice) {
        // Communication mode is set on every selection, including the default one that connect
        // picks.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // Bluetooth needs an SCO link started; any other choice tears down an SCO link left on
        // from before.
        if (device == AudioDevice.BLUETOOTH) {
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
        } else if (audioManager.isBluetoothScoOn) {
            audioManager.isBluetoothScoOn = false
            audioManager.stopBluetoothSco()
        }
        // Earpiece and wired headset both just turn the loudspeaker off; nothing else here tells
        // them apart.
        audioManager.isSpeakerphoneOn = device == AudioDevice.SPEAKERPHONE
        // Recorded even when the device is not in audioDevices.
        updateState { copy(selectedAudioDevice = device) }
    }

    fun setCallScreenVisible(visible: Boolean) {
        _isCallScreenVisible.postValue(visible)
    }

    private fun availableAudioDevices(): List<AudioDevice> {
        // Wired headsets and wired headphones both count as WIRED_HEADSET. The loudspeaker is
        // always listed first and Bluetooth last.
        val types = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }
        val devices = mutableListOf(AudioDevice.SPEAKERPHONE)
        if (AudioDeviceInfo.TYPE_BUILTIN_EARPIECE in types) devices.add(AudioDevice.EARPIECE)
        if (AudioDeviceInfo.TYPE_WIRED_HEADSET in types || AudioDeviceInfo.TYPE_WIRED_HEADPHONES in types) {
            devices.add(AudioDevice.WIRED_HEADSET)
        }
        if (AudioDeviceInfo.TYPE_BLUETOOTH_SCO in types) devices.add(AudioDevice.BLUETOOTH)
        return devices
    }

    /** A headset when one is plugged in, otherwise the loudspeaker. */
    private fun defaultAudioDevice(): AudioDevice {
        // Because availableAudioDevices puts Bluetooth last, lastOrNull prefers it over a wired
        // headset. For example, [SPEAKERPHONE, EARPIECE, WIRED_HEADSET, BLUETOOTH] picks
        // BLUETOOTH.
        return state.audioDevices.lastOrNull { it == AudioDevice.WIRED_HEADSET || it == AudioDevice.BLUETOOTH }
            ?: AudioDevice.SPEAKERPHONE
    }

    private fun createLocalTracks() {
        // Each track is created only once and only with its permission granted, so a repeated call
        // keeps existing tracks.
        if (localAudioTrack == null && isGranted(Manifest.permission.RECORD_AUDIO)) {
            localAudioTrack = LocalAudioTrack.create(context, true)
        }
        if (localVideoTrack == null && isGranted(Manifest.permission.CAMERA)) {
            val enumerator = Camera1Enumerator()
            // Prefers the front camera, else the first one listed. With no camera at all the
            // method returns here, skipping the state update below.
            val cameraId = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                ?: enumerator.deviceNames.firstOrNull() ?: return
            val capturer = CameraCapturer(context, cameraId)
            cameraCapturer = capturer
            localVideoTrack = LocalVideoTrack.create(context, true, capturer)
        }
        // Publishes the local video track, possibly null, in the view state.
        updateState { copy(localVideoTrack = localVideoTrack) }
    }

    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun setRemoteParticipant(participant: RemoteParticipant) {
        // The listener carries later remote video, mute and quality changes into state.
        participant.setListener(participantListener)
        // The first publication's track is null until it is subscribed; onVideoTrackSubscribed
        // fills it in then.
        updateState {
            copy(
                remoteIdentity = remoteIdentity ?: participant.identity,
                remoteVideoTrack = participant.remoteVideoTracks.firstOrNull()?.remoteVideoTrack,
                remoteNetworkQuality = participant.networkQualityLevel
            )
        }
    }

    /**
     * Releases camera, microphone and audio routing and moves to a final state; runs once.
     */
    private fun finish(finalState: CallState) {
        // Every exit path arrives here. The isFinal guard makes a second call a no-op, such as
        // onDisconnected after disconnect already finished the call.
        if (currentCallState?.isFinal == true) return
        handler.removeCallbacks(durationTick)
        // Example: joined at 10,000 ms elapsed and finished at 85,500 ms, so duration "75" is
        // broadcast.
        if (connectedAt > 0) {
            val seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000
            sendCallData(KEY_DURATION, mapOf("duration" to seconds.toString()))
        }
        // Release the camera and microphone before the final state is posted.
        localVideoTrack?.release()
        localAudioTrack?.release()
        localVideoTrack = null
        localAudioTrack = null
        cameraCapturer = null
        room = null
        // Undo the audio routing that selectAudioDevice set up.
        if (audioManager.isBluetoothScoOn) {
            audioManager.isBluetoothScoOn = false
            audioManager.stopBluetoothSco()
        }
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
        // Clearing both tracks lets views bound to them drop the tracks.
        updateState { copy(localVideoTrack = null, remoteVideoTrack = null) }
        // Posted last, after every resource is released.
        setCallState(finalState)
    }

    private fun setCallState(callState: CallState) {
        currentCallState = callState
        // currentCallState changes at once for the guards; the LiveData follows when the main
        // thread runs the post.
        _callState.postValue(callState)
    }

    private fun updateState(block: RoomViewState.() -> RoomViewState) {
        // Builds on the private state, not viewState.value, which may not have caught up yet.
        state = state.block()
        _viewState.postValue(state)
    }

    /**
     * Tells the app about a call event; the extras besides key, options and action_data are the
     * event's data.
     */
    private fun sendCallData(key: String, data: Map<String, String>) {
        // Nothing is sent before options exist.
        val options = callOptions ?: return
        val intent = Intent(VideoCallService.ACTION_CALL_DATA)
            .putExtra("key", key)
            .putExtra("options", Gson().toJson(options))
            .putExtra("action_data", options.actionData)
        // Event data entries become extras under their own names; a name equal to key, options or
        // action_data would replace that extra.
        data.forEach { (name, value) -> intent.putExtra(name, value) }
        // Local broadcasts reach only receivers in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            // The duration clock starts at the join, not when the other side arrives.
            connectedAt = SystemClock.elapsedRealtime()
            handler.post(durationTick)
            // Someone already in the room is shown now; later arrivals come through
            // onParticipantConnected.
            room.remoteParticipants.firstOrNull()?.let { setRemoteParticipant(it) }
            setCallState(CallState.CONNECTED)
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            // A failed join is reported and ends the call as ENDED, whatever endState holds.
            sendCallData(KEY_TWILIO_EXCEPTION, mapOf("code" to twilioException.code.toString(), "message" to (twilioException.message ?: "")))
            finish(CallState.ENDED)
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            // A drop is reported under KEY_DROP and shown as RECONNECTING; onReconnected returns
            // to CONNECTED.
            sendCallData(KEY_DROP, mapOf("code" to twilioException.code.toString(), "message" to (twilioException.message ?: "")))
            setCallState(CallState.RECONNECTING)
        }

        override fun onReconnected(room: Room) {
            setCallState(CallState.CONNECTED)
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            // Only a disconnect with an error is reported. finish uses the state chosen by the
            // last disconnect call, or ENDED.
            twilioException?.let {
                sendCallData(KEY_TWILIO_EXCEPTION, mapOf("code" to it.code.toString(), "message" to (it.message ?: "")))
            }
            finish(endState)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            setRemoteParticipant(remoteParticipant)
        }

        /** The other side left: a one-to-one call is over. */
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            // disconnect() with no arguments ends the call as ENDED.
            updateState { copy(remoteVideoTrack = null) }
            disconnect()
        }

        override fun onRecordingStarted(room: Room) {}

        override fun onRecordingStopped(room: Room) {}
    }

    private val participantListener = object : RemoteParticipant.Listener {
        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            // The newest subscribed video track replaces whatever was shown.
            updateState { copy(remoteVideoTrack = remoteVideoTrack) }
        }

        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            updateState { copy(remoteVideoTrack = null) }
        }

        override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
            // Mirrors the other side muting and unmuting.
            updateState { copy(isRemoteAudioEnabled = true) }
        }

        override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
            updateState { copy(isRemoteAudioEnabled = false) }
        }

        override fun onNetworkQualityLevelChanged(remoteParticipant: RemoteParticipant, networkQualityLevel: NetworkQualityLevel) {
            // Feeds the remote network-quality mark.
            updateState { copy(remoteNetworkQuality = networkQualityLevel) }
        }

        // Events the call does not react to.
        override fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
        override fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
        override fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {}
        override fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException) {}
        override fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {}
        override fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
        override fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
        override fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException) {}
        override fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {}
        override fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {}
        override fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {}
        override fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException) {}
        override fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {}
        override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
        override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
    }

    companion object {
        // The app appends "user" to these keys (see CallingInfoWorker).
        const val KEY_TWILIO_EXCEPTION = "video_call_twilio_exception_"
        const val KEY_DROP = "video_call_drop_"
        const val KEY_DURATION = "video_call_duration_"
    }
}
