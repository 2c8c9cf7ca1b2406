/*
 * Implements the period-tracker repository on top of HandleApiRequest, turning ApiInterface calls
 * into ApiResponse values. Each method reads the stored access token and user id, passes the call
 * through safeApiCall, and inspects the Success or Error it gets back. The details and mode-list
 * calls first return a LOGIN error for a logged-out user. They also turn a non-success status into
 * an error with a retry message. The info fetch and the save return their responses unchanged, but
 * on success they also write period values through UsersSharedInfoHelper.
 */
package com.zalrinex.mayaapaapp.data.repository.period_tracker

import android.content.Context
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.PojoClasses.ModePojo
import com.zalrinex.mayaapaapp.PojoClasses.PeriodDetails
import com.zalrinex.mayaapaapp.PojoClasses.UsersPeriodInfoPojo
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse

class PeriodTrackerRepositoryImp(private val context: Context, private val aiApiClient: ApiInterface)
    : HandleApiRequest(context), PeriodTrackerRepository {
    override suspend fun getPeriodDetails(date:String?, dayType:String?): ApiResponse<PeriodDetails> {
        // Returns before any request is built, so a logged-out user never reaches the network.
        if(isNotLoggedIn()){
            return ApiResponse.Error(ApiError(
                ErrorType.LOGIN,
                message = getString(R.string.please_login_first_and_try_again)))
        }
        // The query map holds date and dayType as given, including null values.
        return when(val apiResponse = safeApiCall { aiApiClient.getPeriodTrackerDetails(getAccessToken(),
            hashMapOf(
                Pair("user_id",getUserId()),
                Pair("device_id",getDeviceId()),
                Pair("day",date),
                Pair("day_type",dayType)
            )
        ) }){
            is ApiResponse.Error -> apiResponse
            is ApiResponse.Success -> {
                // The cast treats the payload as a list of days, although callers receive only
                // one.
                val apiData = apiResponse.data as BaseApiResponse<List<PeriodDetails>>
                // Needs both a success status and a non-null first element. A two-item list yields
                // its first item, while an empty list or a failed status yields a FAILURE error.
                if(isSuccess(apiData.status) && apiData.data.firstOrNull() != null){
                    ApiResponse.Success(apiData.data.first())
                }else{
                    ApiResponse.Error(
                        ApiError(
                            ErrorType.FAILURE,
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    override suspend fun getPeriodModeList(date: String?): ApiResponse<List<ModePojo.PeriodMode>> {
        if(isNotLoggedIn()){
            return ApiResponse.Error(ApiError(
                ErrorType.LOGIN,
                message = getString(R.string.please_login_first_and_try_again)))
        }
        return when(val apiResponse : ApiResponse<BaseApiResponse<List<ModePojo.PeriodMode>>> = safeApiCall { aiApiClient.getModeList(getAccessToken(),getUserId(), getDeviceId(),date) }
         ){
            is ApiResponse.Error -> apiResponse
            is ApiResponse.Success -> {
                // This error sets no ErrorType, so the ApiError default applies. On success the
                // list passes through as returned, even if it is empty.
                if(isSuccess(apiResponse.data.status)){
                    ApiResponse.Success(apiResponse.data.data)
                }else{
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    override suspend fun getPeriodTrackerInfo(): ApiResponse<UsersPeriodInfoPojo> {
        // apply hands back the same response; only a Success overwrites the stored last period
        // date, length and cycle.
        return safeApiCall { aiApiClient.getPeriodTrackerInfo(getAccessToken(),getUserId()) }.apply {
            if(this is ApiResponse.Success) {
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyLastPeriodDate, this.data.period_data.last_period_date)
                // Length and cycle arrive as strings and go through validateStringDataToInteger
                // before they are stored.
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyPeriodTime, ValidateHelper.validateStringDataToInteger(this.data.period_data.period_length))
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyPeriodCycle, ValidateHelper.validateStringDataToInteger(this.data.period_data.period_cycle))
            }
        }
    }

    override suspend fun savePeriodTrackerInfo(
        lastPeriodDate: String,
        periodTime: String,
        periodCycle: String,
        birthDay: String
    ): ApiResponse<BaseResponse> {
        return safeApiCall {
            aiApiClient.savePeriodTrackerInfo(getAccessToken(),getUserId(),lastPeriodDate,periodTime,periodCycle,birthDay) }.apply {
            // Stores the values the caller sent rather than values from the server, and only after
            // the save succeeds. Among these methods, only this one stores the birthday.
            if(this is ApiResponse.Success){
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyUserBirthDay,birthDay)
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyLastPeriodDate,lastPeriodDate)
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyPeriodTime, ValidateHelper.validateStringDataToInteger(periodTime))
                UsersSharedInfoHelper.saveUserData(context, KeyWords.keyPeriodCycle, ValidateHelper.validateStringDataToInteger(periodCycle))
            }
        }
    }


}
