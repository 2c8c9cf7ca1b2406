/*
 * Groups a nullable experts response, service-group response and message into one value for
 * display.
 */
package com.zalrinex.mayaapaapp.data.model

import com.zalrinex.mayaapaapp.data.network.response.ExpertsResponse
import com.zalrinex.mayaapaapp.models.ServiceGroupResponse

data class VideoCallUI(
    val expertsResponse: ExpertsResponse?,
    val serviceGroupResponse: ServiceGroupResponse?,
    val message: String?
)
