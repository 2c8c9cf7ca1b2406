/*
 * Bundles an optional experts response, topic-expert response and message into one value; each may
 * be null.
 */
package com.zalrinex.mayaapaapp.data.model

import com.zalrinex.mayaapaapp.data.network.response.ExpertsResponse
import com.zalrinex.mayaapaapp.data.network.response.TopicExpertResponse

data class ExpertGroupUI(
    val expertsResponse: ExpertsResponse?,
    val topicExpertResponse: TopicExpertResponse?,
    val message: String?
)
