/*
 * Declares the suspend operations for the period tracker: fetching one day's details, listing
 * modes for a date, reading the user's cycle info and saving it. Every result is wrapped in
 * ApiResponse, so callers branch on success or error instead of catching exceptions.
 */
package com.zalrinex.mayaapaapp.data.repository.period_tracker

import com.zalrinex.mayaapaapp.PojoClasses.ModePojo
import com.zalrinex.mayaapaapp.PojoClasses.PeriodDetails
import com.zalrinex.mayaapaapp.PojoClasses.UsersPeriodInfoPojo
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository

interface PeriodTrackerRepository : BaseRepository{
    /**
     * date and dayType are nullable, and the result is a single PeriodDetails rather than a list.
     */
    suspend fun getPeriodDetails(date:String?, dayType:String?): com.zalrinex.mayaapaapp.data.network.ApiResponse<PeriodDetails>
    suspend fun getPeriodModeList(date: String?) : com.zalrinex.mayaapaapp.data.network.ApiResponse<List<ModePojo.PeriodMode>>
    suspend fun getPeriodTrackerInfo() : com.zalrinex.mayaapaapp.data.network.ApiResponse<UsersPeriodInfoPojo>
    suspend fun savePeriodTrackerInfo(lastPeriodDate:String, periodTime:String, periodCycle:String, birthDay:String) : com.zalrinex.mayaapaapp.data.network.ApiResponse<BaseResponse>
}
