/*
 * Declares the suspend data operations for lab listings, city and area locations, diagnostic
 * tests, lab metadata, appointment booking and history, and attachment view links. Every result is
 * wrapped in ApiResponse, so callers branch on success or error. List results share the
 * ElteTraResponse wrapper and take page and pageSize arguments.
 */
package com.zalrinex.mayaapaapp.data.repository.poc_lab

import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.attachment.AttachmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTra
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.ElteTraTestData
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.model.poc_lab.meta.MetaData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ElteTraRepository : BaseRepository {
    /**
     * All four filters may be null here, while the location lookups below require their type and
     * city.
     */
    suspend fun fetchElteTraListBy(
        type: String?,
        city: String?,
        area: String?,
        category: String?,
        page: Int,
        pageSize: Int
    ): ApiResponse<ElteTraResponse<ElteTra>>

    suspend fun fetchElteTraCityLocation(
        type: String,
        page: Int,
        pageSize: Int
    ): ApiResponse<ElteTraResponse<LocationData>>

    /**
     * Takes the same type as the city lookup plus the chosen city.
     */
    suspend fun fetchElteTraAreaLocation(
        type: String,
        city: String,
        page: Int,
        pageSize: Int
    ): ApiResponse<ElteTraResponse<LocationData>>

    suspend fun fetchDiagnosticTest(id: Int): ApiResponse<ElteTraTestData>
    suspend fun fetchLabMetaData(): ApiResponse<MetaData>
    /**
     * Form fields go in as a map of request bodies keyed by field name. The attachments list may
     * be null when a booking carries no files.
     */
    suspend fun submitAppointment(
        params: Map<String, RequestBody>,
        attachments: List<MultipartBody.Part>?
    ): ApiResponse<AppointmentResponse>

    /**
     * Yields the same item type that ElteTraHistoryPagingSource loads page by page.
     */
    suspend fun fetchAppointmentListByUserId(
        id: String,
        page: Int,
        pageSize: Int
    ): ApiResponse<ElteTraResponse<AppointmentHistoryData>>

    /**
     * Looks up one booking for a user by its booking code, returning the history response type
     * rather than a list.
     */
    suspend fun fetchAppointmentByBookingCode(id: String, bookingCode: String): ApiResponse<ElteTraHistoryResponse>

    suspend fun fetchAttachmentViewUrl(attachmentId: String): ApiResponse<AttachmentResponse>
}
