/*
 * Stores app features in the local database, exposes them as LiveData, and syncs features, the
 * user's region and device details with the server through safeApiCall. The smartphone-data and
 * region saves write their flags and values to UsersSharedInfoHelper only after a Success, so a
 * failed call leaves stored state unchanged and a later call can retry. isLocalizeChanged checks
 * the stored feature country against the detected region, folding every region other than bd and
 * pk into gb.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.UserRegion
import com.zalrinex.mayaapaapp.data.model.UserRegionRequestBody
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.models.SmartPhoneData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RegionRepository(app: Context) : HandleApiRequest(app) {

    var app: Context = app

    val database: AppDatabase = AppDatabase.getInstance(app)

    fun getFeatures(): LiveData<List<AppFeature>> = database.featureDao().getFeatures()

    fun getFeature(name: String): LiveData<AppFeature> = database.featureDao().getFeature(name)

    fun isUpdateRemoteConfig(): Boolean {
        return UsersSharedInfoHelper.isNeedToUpdateRemoteConfig(app)
    }

    suspend fun deleteFeature() {
        database.featureDao().deleteAllFeature()
    }

    fun setUpdateRemoteConfig(isUpdate: Boolean) {
        UsersSharedInfoHelper.setUpdateUpdateRemoteConfig(app, isUpdate)
    }

    suspend fun saveFeatures(features: List<AppFeature>) {
        // The DAO write runs on the IO dispatcher, so a caller on the main thread is not blocked
        // by the database insert.
        withContext(Dispatchers.IO) {
            database.featureDao().saveAppFeatures(features)
        }
    }

    /**
     * When the helper reports this user's data as already stored, it returns an Error with the
     * message "No need to update" and makes no network call. Callers can only tell that case from
     * a real failure by the message.
     */
    suspend fun saveSmartPhoneData() : ApiResponse<BaseResponse> {
        val isNeedToStoreSmartPhoneData =
            UsersSharedInfoHelper.isNeedToStoreSmartPhoneData(app, userId)
        if (!isNeedToStoreSmartPhoneData) {
            return ApiResponse.Error(ApiError(message = "No need to update"))
        } else {
            val smartPhoneData = SmartPhoneData(
                userId,
                deviceId,
                Build.MODEL,
                "Android: " + Build.VERSION.RELEASE + ": " + "SDK " + Build.VERSION.SDK_INT,
                Build.MANUFACTURER,
                Build.DEVICE,
                Build.PRODUCT,
                Build.BRAND, "8.0.12"
            )
            val response = safeApiCall {
                apiClient.storeUserSmartPhoneData(smartPhoneData)
            }
            // The store flag is set only on success, so a failed upload is tried again on the next
            // call.
            if (response is ApiResponse.Success) {
                UsersSharedInfoHelper.setNeedToStoreSmartPhoneData(app, userId)
            }
            return response
        }
    }

    suspend fun saveUserRegion(countryCode: String, city: String?): ApiResponse<UserRegion> {
        val country = detectUserRegion()
        val userRegion = UserRegion(
            country,
            countryCode,
            getLat(),
            getLng(),
            city,
            deviceId
        )
        // The request sends the country from detectUserRegion together with the countryCode
        // argument. These two values can differ.
        val response = safeApiCall {
            expansionClient.saveUserRegion(UserRegionRequestBody(userRegion))
        }
        // On success, the countryCode argument is saved, not the detected country. The ip comes
        // from the server's reply. The outer response envelope is unwrapped, so callers get the
        // UserRegion directly.
        if (response is ApiResponse.Success) {
            UsersSharedInfoHelper.saveRegionCountry(app, userRegion.countryCode)
            val region = response.data.data
            UsersSharedInfoHelper.saveClientIp(app, region.ip)
            return ApiResponse.Success(region)
        } else {
            // safeApiCall yields only Success or Error, as the exhaustive when in fetchFeatures
            // relies on, so this cast holds.
            return response as ApiResponse.Error
        }
    }

    suspend fun fetchFeatures(): ApiResponse<List<AppFeature>> {
        val response: ApiResponse<BaseApiResponse<List<AppFeature>>> = safeApiCall {
            expansionClient.fetchAppFeatures("app", userId, deviceId)
        }
        return when (response) {
            is ApiResponse.Success -> {
                // Strips the BaseApiResponse wrapper, so callers receive the bare feature list. An
                // Error passes through unchanged.
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> {
                response
            }

        }
    }

    suspend fun isLocalizeChanged(): Boolean {
        val currentCountry = database.featureDao().getCountry()
        var featureDefaultCountry = detectUserRegion()
        Timber.tag(TAG).d("isLocalizeChanged, currentCountry: $currentCountry, $featureDefaultCountry")
        // With no stored country there is nothing to compare, so no change is reported.
        if (currentCountry == null) return false
        if (featureDefaultCountry.isNullOrEmpty()) {
            // No region detected: keep the earlier one
            UsersSharedInfoHelper.saveRegionCountry(context2, currentCountry)
            return false
        }
        if (featureDefaultCountry !in listOf("bd", "pk")) {
            // For example, a detected "in" becomes "gb", so a stored "gb" gives false. A detected
            // "bd" against a stored "gb" gives true.
            featureDefaultCountry = "gb"
        }
        return currentCountry != featureDefaultCountry
    }

    companion object {
        private const val TAG = "RegionRepository"
    }
}
