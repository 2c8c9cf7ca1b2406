/*
 * Loads a user's appointment history for Paging 3 one page at a time. The key is a zero-based page
 * index, which load turns into a record offset for the API call. Each call asks for
 * NETWORK_PAGE_SIZE records and returns them with the keys of the neighbouring pages. Network and
 * HTTP failures come back as LoadResult.Error. getRefreshKey picks the page nearest the current
 * scroll position when the list reloads.
 */
package com.zalrinex.mayaapaapp.data.repository.poc_lab

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import java.io.IOException
import retrofit2.HttpException

class ElteTraHistoryPagingSource(
    private val apiInterface: ApiInterface,
    private val id: String
) : PagingSource<Int, AppointmentHistoryData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppointmentHistoryData> {
        try {
            // The first load has no key and starts at page 0, offset 0; page 2 requests offset 60.
            val page = params.key ?: STARTING_PAGE_INDEX
            // The server reads offset as a record offset, so a page starts at page * NETWORK_PAGE_SIZE.
            val response = apiInterface.fetchAppointmentListByUserId(id,page * NETWORK_PAGE_SIZE, NETWORK_PAGE_SIZE)
            val results = response!!.results
            // Any non-empty page, even a short one, offers a next key, so paging stops only after
            // a request comes back empty.
            val nextKey = if (results.isNotEmpty()) page + 1 else null
            return LoadResult.Page(
                data = results,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = nextKey
            )
            // Map results to LoadResult with the computed next key (null when no more pages)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AppointmentHistoryData>): Int? {
        // If the nearest page has prevKey 1, refresh starts at page 2. The first page has no
        // prevKey, so its nextKey 1 minus 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
