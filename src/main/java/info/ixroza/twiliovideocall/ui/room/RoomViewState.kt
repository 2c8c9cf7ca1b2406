package info.ixroza.twiliovideocall.ui.room

import com.twilio.video.LocalVideoTrack
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.VideoTrack
import info.ixroza.twiliovideocall.ui.audio.AudioDevice

/**
 * What the call screens show: the other side (name, video, microphone, network), this device's own
 * camera and microphone, the audio outputs and the attachments of the call.
 */
data class RoomViewState(
    val remoteIdentity: String? = null,
    val remoteVideoTrack: VideoTrack? = null,
    val isRemoteAudioEnabled: Boolean = true,
    val remoteNetworkQuality: NetworkQualityLevel? = null,
    val localVideoTrack: LocalVideoTrack? = null,
    val isAudioEnabled: Boolean = true,
    val isVideoEnabled: Boolean = true,
    val audioDevices: List<AudioDevice> = emptyList(),
    val selectedAudioDevice: AudioDevice? = null,
    val attachments: List<String> = emptyList()
)
