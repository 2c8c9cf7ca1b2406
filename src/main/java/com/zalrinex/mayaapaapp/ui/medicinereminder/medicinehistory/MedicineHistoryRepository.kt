/*
 * Fetches a profile's medicine history over the network. A RequestHandler subclass supplies the
 * Retrofit call for the given user id, and the MutableLiveData of DataModel returned by its apply
 * is handed back to the caller to observe.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory.MedicineHistoryResponse
import retrofit2.Call

class MedicineHistoryRepository(val application: Application){
    /**
     * Each repository builds its own API instance against ConfigUrl.getApiUrl().
     */
    val apiInterface: ApiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    /**
     * Each call builds a new handler and a new LiveData, so every request produces its own
     * separate stream of results.
     */
    fun getMedicineHistory(medicineUserId:String): MutableLiveData<DataModel<MedicineHistoryResponse>> {
        return object : RequestHandler<MedicineHistoryResponse>(application) {
            override fun create(): Call<MedicineHistoryResponse> {
                return apiInterface.getMedicineHistory(medicineUserId)
            }
        }.apply()
    }

}
