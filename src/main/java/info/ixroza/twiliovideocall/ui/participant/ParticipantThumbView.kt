package info.ixroza.twiliovideocall.ui.participant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import info.ixroza.twiliovideocall.databinding.TwilioParticipantViewBinding

/**
 * The small participant view: a thumbnail on the call screen and the video of the floating call
 * view.
 */
class ParticipantThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ParticipantView(context, attrs) {

    private val binding = TwilioParticipantViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val videoView get() = binding.video
    override val stubView get() = binding.stub
    override val identityView get() = binding.selectedIdentity
    override val audioToggleView get() = binding.audioToggle
    override val networkQualityView get() = binding.networkQuality
}
