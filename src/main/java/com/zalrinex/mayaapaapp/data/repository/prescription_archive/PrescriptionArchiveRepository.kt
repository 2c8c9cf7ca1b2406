/*
 * Contract for fetching one user's prescription archive, delivered as a list inside ApiResponse so
 * callers branch on success or error.
 */
package com.zalrinex.mayaapaapp.data.repository.prescription_archive

import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository

interface PrescriptionArchiveRepository : BaseRepository {
    suspend fun fetchPrescriptionArchive(userId: String): ApiResponse<List<PrescriptionData>>
}
