/*
 * Fetches the upazila list from the "upazilas" path, authorized by covidAccessToken as a Bearer
 * header.
 */
package com.zalrinex.mayaapaapp.data.repository

import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.data.model.Upazilla

internal suspend fun SymptomRepository.fetchUpazillaResponse() : List<Upazilla>? = apiClient.fetchUpazilla(
    url = Encoder.getGovtCovidUrl() + "upazilas",
    authorization = "Bearer $covidAccessToken"
)
