/*
 * Gives ParticipantView the views of the large participant layout, which is inflated into this
 * frame once at construction. Each view property reads from that binding, so the base class's
 * setters act on this layout.
 */
package info.ixroza.twiliovideocall.ui.participant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import info.ixroza.twiliovideocall.databinding.TwilioParticipantPrimaryViewBinding

/**
 * The large participant view of the call screen.
 */
class ParticipantPrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ParticipantView(context, attrs) {

    private val binding = TwilioParticipantPrimaryViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val videoView get() = binding.video
    override val stubView get() = binding.stub
    override val identityView get() = binding.selectedIdentity
    override val audioToggleView get() = binding.audioToggle
    override val networkQualityView get() = binding.networkQuality
}
