/*
 * Pairs a list of follow-up questions with one feedback entry; both default to null when not set.
 */
package com.zalrinex.mayaapaapp.data.network.response

import com.zalrinex.mayaapaapp.data.model.FollowUpDetails
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI

data class FollowUpDetailsResponse(
        var questions: List<FollowUpDetails>? = null,
        var feedback: FollowUpDetailsUI.FollowUpFeedback? = null
)
