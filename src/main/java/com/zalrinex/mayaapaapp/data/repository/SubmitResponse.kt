/*
 * Sends the given answers string to the global feed submit endpoint, passing covidAccessToken as
 * it is, without the "Bearer " prefix the location lookups add.
 */
package com.zalrinex.mayaapaapp.data.repository

import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.data.model.CovidCheckerResult
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse

internal suspend fun SymptomRepository.submitResponse(body: String) : BaseApiResponse<CovidCheckerResult> = apiClient.submitResponse(
    url = Encoder.getGlobalFeedBaseUrl() + "corona_tracker/submit_response",
    token = covidAccessToken,
    answers = body
)
