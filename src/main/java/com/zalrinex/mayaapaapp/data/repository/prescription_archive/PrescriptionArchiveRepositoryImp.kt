/*
 * Fetches the prescription archive by running the API call through safeApiCall from
 * HandleApiRequest, which yields an ApiResponse. A successful result is flattened from the server
 * wrapper to the bare list. Error results pass through unchanged. The Context goes to the base
 * class, which also supplies getString for the fallback message.
 */
package com.zalrinex.mayaapaapp.data.repository.prescription_archive

import android.content.Context
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import javax.inject.Inject

class PrescriptionArchiveRepositoryImp @Inject constructor(
    context: Context,
    private val apiInterface: ApiInterface,
) : PrescriptionArchiveRepository, HandleApiRequest(context) {

    /**
     * Example: a Success whose body holds data [p1, p2] returns Success([p1, p2]).
     */
    override suspend fun fetchPrescriptionArchive(userId: String): ApiResponse<List<PrescriptionData>> =
        when (val response = safeApiCall { apiInterface.fetchPrescriptionArchive(userId) }) {
            is ApiResponse.Success -> {
                // A Success without a body becomes an Error with the generic retry message.
                // Otherwise the inner list is unwrapped.
                if (response.data != null) ApiResponse.Success(response.data!!.data) else ApiResponse.Error(
                    ApiError(
                        message = getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }

            is ApiResponse.Error -> response
        }

}
