/*
 * Defines a closed set of item kinds, each wrapping the data one entry needs, so a when over them
 * can be exhaustive.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.VideoCallDetails

sealed class VideoCallUI {
    data class FeatureExpert(val experts: List<Expert>) : VideoCallUI()
    /**
     * showPrice defaults to true, so callers pass it only to hide the price.
     */
    data class Topic(val topic: ServiceGroup, val showPrice: Boolean = true) : VideoCallUI()
    data class Title(val title: String) : VideoCallUI()
    data class ExpertUI(val expert: Expert) : VideoCallUI()
    data class Type(val type: VideoCallTopic) : VideoCallUI()
    data class RecentVideoCallHeader(val title: String) : VideoCallUI()
    data class RecentVideoCallData(val data: VideoCallDetails) : VideoCallUI()
    /**
     * Both fields are var, so equals and hashCode follow their current values after any change.
     */
    data class RecentVideoCallLoading(var data: String, var isLoading: Boolean) : VideoCallUI()
}
