package com.zalrinex.mayaapaapp.data.repository

import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.CovidOrganizationLoginResponse

/**
 * Any variant other than ApiResponse.Success makes this cast throw ClassCastException, so callers
 * must check the login result first.
 */
internal suspend fun SymptomRepository.fetchCovidCheckerQuestionsResponse(response : ApiResponse<CovidOrganizationLoginResponse>) : BaseApiResponse<List<CovidCheckerQuestion>> {
    // The login response is expected to be a success here; its token is sent without a "Bearer " prefix.
    val accessToken = (response as ApiResponse.Success).data.accessToken
    return apiClient.fetchCovidCheckerQuestions(
        token = accessToken,
        url = Encoder.getGlobalFeedBaseUrl() + "corona_tracker/get_questions"
    )
}
