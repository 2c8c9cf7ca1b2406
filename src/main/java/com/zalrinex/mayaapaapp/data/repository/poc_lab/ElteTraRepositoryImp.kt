/*
 * Wraps lab-booking network calls from ApiInterface behind the ElteTraRepository contract. Every
 * suspend method runs its call through safeApiCall, inherited from HandleApiRequest, and then
 * reshapes the result so that callers get either a Success whose payload was checked or an Error
 * carrying a localized generic message. Upstream Error values pass through untouched, so any
 * failure detail that safeApiCall builds reaches the caller. Paged appointment history goes a
 * different way: a Pager that builds ElteTraHistoryPagingSource and skips safeApiCall entirely.
 * The class keeps no mutable state, so the calls are independent and can run in any order.
 */
package com.zalrinex.mayaapaapp.data.repository.poc_lab

import android.content.Context

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.attachment.AttachmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTra
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.ElteTraTestData
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.model.poc_lab.meta.MetaData
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The context is handed only to the HandleApiRequest base and is not stored here, so methods in
 * this class reach string resources only through the inherited getString.
 */
class ElteTraRepositoryImp @Inject constructor(
    context: Context,
    private val apiInterface: ApiInterface
) : HandleApiRequest(context), ElteTraRepository {

    /**
     * Returns the history record for one booking code, scoped to the given user; both values are
     * sent as given.
     */
    override suspend fun fetchAppointmentByBookingCode(
        bookingCode: String, userId: String
    ): ApiResponse<ElteTraHistoryResponse> {
        // safeApiCall turns the Retrofit-style call into an ApiResponse, so the when below only
        // has to handle Success and Error.
        val response = safeApiCall {
            apiInterface.fetchAppointmentByBookingCode(bookingCode, userId)
        }
        return when (response) {
            is ApiResponse.Success -> {
                // A Success with a null body is turned into an Error. Callers that receive Success
                // can then use data without a null check.
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    // The generic message is resolved at call time, so it follows the device
                    // locale in force when the response arrives.
                    ApiResponse.Error(
                        ApiError(message = getString(R.string.something_went_wrong_please_try_again))
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Fetches one page of a user's appointment history for callers that manage paging themselves;
     * page and limit are forwarded without validation.
     */
    override suspend fun fetchAppointmentListByUserId(
        userId: String,
        page: Int,
        limit: Int
    ): ApiResponse<ElteTraResponse<AppointmentHistoryData>> {
        val response = safeApiCall { apiInterface.fetchAppointmentListByUserId(userId, page, limit) }
        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Not part of ElteTraRepository, so it can only be reached through this concrete class. The
     * flow restarts from the first page for each new collector.
     */
    fun fetchAppointmentListByUserIdPaging(id: String): Flow<PagingData<AppointmentHistoryData>> {
        // The factory lambda builds a new ElteTraHistoryPagingSource whenever Pager needs one,
        // because a PagingSource cannot be reused once it has been invalidated. With placeholders
        // off, the list holds only the items that have loaded.
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ElteTraHistoryPagingSource(apiInterface, id)
            }
        ).flow
    }

    /**
     * Gets the response for viewing one attachment; the same null-payload rule applies.
     */
    override suspend fun fetchAttachmentViewUrl(attachmentId: String): ApiResponse<AttachmentResponse> {
        val response = safeApiCall { apiInterface.fetchAttachmentViewUrl(attachmentId) }
        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Loads one diagnostic test by its numeric id. The id is not checked here, so zero or negative
     * values go to the server as they are.
     */
    override suspend fun fetchDiagnosticTest(testId: Int): ApiResponse<ElteTraTestData> {
        val response = safeApiCall { apiInterface.fetchDiagnosticTest(testId) }
        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Takes no parameters, so each call asks the server for the full lab metadata again; nothing
     * is cached here.
     */
    override suspend fun fetchLabMetaData(): ApiResponse<MetaData> {
        val response = safeApiCall { apiInterface.fetchLabMetaData() }
        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Lists locations for an area within a city, one page at a time. Empty ids are sent as they
     * are rather than rejected.
     */
    override suspend fun fetchElteTraAreaLocation(
        cityId: String,
        areaId: String,
        page: Int,
        limit: Int
    ): ApiResponse<ElteTraResponse<LocationData>> {
        val response = safeApiCall {
            apiInterface.fetchElteTraAreaLocation(cityId, areaId, page, limit)
        }
        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * The city search query is forwarded verbatim; any trimming or minimum length must happen
     * before this call.
     */
    override suspend fun fetchElteTraCityLocation(
        query: String,
        page: Int,
        limit: Int
    ): ApiResponse<ElteTraResponse<LocationData>> {
        val response = safeApiCall {
            apiInterface.fetchElteTraCityLocation(query, page, limit)
        }

        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Any of the four filters may be null. They are passed through positionally, so their order
     * must match the ApiInterface signature.
     */
    override suspend fun fetchElteTraListBy(
        cityId: String?,
        areaId: String?,
        labType: String?,
        searchQuery: String?,
        page: Int,
        limit: Int
    ): ApiResponse<ElteTraResponse<ElteTra>> {
        val response = safeApiCall {
            apiInterface.fetchElteTraListBy(cityId, areaId, labType, searchQuery, page, limit)
        }

        return when (response) {
            is ApiResponse.Success -> {
                if (response.data != null) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    /**
     * Submits the appointment as multipart form fields plus optional file parts; a null files list
     * is passed straight to the API.
     */
    override suspend fun submitAppointment(
        body: Map<String, RequestBody>,
        files: List<MultipartBody.Part>?
    ): ApiResponse<AppointmentResponse> {
        val response = safeApiCall {
            apiInterface.submitAppointment(body, files)
        }

        return when (response) {
            is ApiResponse.Success -> {
                // Unlike the other methods, this one tests the server's success flag rather than
                // nullness. A transport-level Success whose body has success=false becomes an
                // Error, and any server message in that body is replaced by the generic string.
                if (response.data.success) {
                    ApiResponse.Success(response.data)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

            is ApiResponse.Error -> response
        }
    }

    companion object {
        /**
         * This is the page size that Pager asks for. With the default PagingConfig initial
         * multiplier of 3, the first load requests 90 items and each later load requests 30.
         */
        const val NETWORK_PAGE_SIZE = 30
    }
}
