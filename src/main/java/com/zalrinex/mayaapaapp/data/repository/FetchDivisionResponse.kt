/*
 * Fetches the division list from the "divisions" path, authorized the same way as the district
 * lookup.
 */
package com.zalrinex.mayaapaapp.data.repository

import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.data.model.Division

internal suspend fun SymptomRepository.fetchDivisionResponse() : List<Division>? = apiClient.fetchDivision(
    url = Encoder.getGovtCovidUrl() + "divisions",
    authorization = "Bearer $covidAccessToken"
)
