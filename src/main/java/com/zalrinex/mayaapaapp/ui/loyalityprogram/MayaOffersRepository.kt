/*
 * Builds one Retrofit ApiInterface from the configured API URL when the repository is created.
 * Each offers request is wrapped in an anonymous RequestHandler whose create() supplies the call
 * for the given user id.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers.MayaOffersResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler

import retrofit2.Call

class MayaOffersRepository (val application: Application) {
    val apiClient: ApiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    /**
     * Each call builds a new handler and returns a new LiveData, so every request gets its own
     * stream.
     */
    fun getMayaOffers(userId : String) : MutableLiveData<DataModel<MayaOffersResponse>> {
        return object : RequestHandler<MayaOffersResponse>(application) {
            override fun create(): Call<MayaOffersResponse> {
                return apiClient.getMayaOffers(userId)
            }
        }.apply()
    }
}
