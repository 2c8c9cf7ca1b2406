/*
 * Renders one participant through five abstract views that subclasses supply from their own
 * inflated layouts. setVideoTrack keeps at most one track attached as a sink to the video view and
 * swaps the video view with the placeholder. Each of the other setters sets one view on its own,
 * so they can be called in any order.
 */
package info.ixroza.twiliovideocall.ui.participant

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.VideoTextureView
import com.twilio.video.VideoTrack

/**
 * Shows one participant: the video when there is one, else a placeholder, plus the name, a muted
 * microphone mark and the network quality.
 */
abstract class ParticipantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    protected abstract val videoView: VideoTextureView
    protected abstract val stubView: ImageView
    protected abstract val identityView: TextView
    protected abstract val audioToggleView: ImageView
    protected abstract val networkQualityView: ImageView

    /**
     * The track whose frames feed videoView now; null shows the placeholder.
     */
    private var videoTrack: VideoTrack? = null

    fun setIdentity(identity: String?) {
        identityView.text = identity
    }

    fun setVideoTrack(track: VideoTrack?, mirror: Boolean = false) {
        // The same track again, including null to null, only updates the mirror flag, so the sink
        // is never added twice.
        if (track === videoTrack) {
            videoView.mirror = mirror
            return
        }
        // Detach the old track first so it stops drawing into the shared videoView.
        videoTrack?.removeSink(videoView)
        videoTrack = track
        track?.addSink(videoView)
        videoView.mirror = mirror
        videoView.visibility = if (track == null) View.GONE else View.VISIBLE
        stubView.visibility = if (track == null) View.VISIBLE else View.GONE
    }

    fun setMuted(muted: Boolean) {
        audioToggleView.visibility = if (muted) View.VISIBLE else View.GONE
    }

    /**
     * Image level 0–5 follows the quality level; unknown hides the mark.
     */
    fun setNetworkQuality(level: NetworkQualityLevel?) {
        // A null level falls into the else branch, so a participant with no reported quality has
        // the mark hidden.
        val value = when (level) {
            NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO -> 0
            NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE -> 1
            NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO -> 2
            NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE -> 3
            NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR -> 4
            NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE -> 5
            else -> -1
        }
        networkQualityView.visibility = if (value < 0) View.GONE else View.VISIBLE
        if (value >= 0) networkQualityView.setImageLevel(value)
    }
}
