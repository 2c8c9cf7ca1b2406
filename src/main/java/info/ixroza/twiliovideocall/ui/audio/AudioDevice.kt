/*
 * Names the four outputs a call's sound can play on, each with the string resource the device
 * picker shows.
 */
package info.ixroza.twiliovideocall.ui.audio

import androidx.annotation.StringRes
import info.ixroza.twiliovideocall.R

/**
 * Where the call's sound plays.
 */
enum class AudioDevice(@StringRes val nameRes: Int) {
    SPEAKERPHONE(R.string.twilio_audio_device_speakerphone),
    EARPIECE(R.string.twilio_audio_device_earpiece),
    WIRED_HEADSET(R.string.twilio_audio_device_wired_headset),
    BLUETOOTH(R.string.twilio_audio_device_bluetooth)
}
