/*
 * Fetches the district list from the government COVID base URL, sending covidAccessToken with a
 * "Bearer " prefix.
 */
package com.zalrinex.mayaapaapp.data.repository

import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.data.model.District

internal suspend fun SymptomRepository.fetchDistrictResponse() : List<District>? = apiClient.fetchDistrict(
    url = Encoder.getGovtCovidUrl() + "districts",
    authorization = "Bearer $covidAccessToken"
)
