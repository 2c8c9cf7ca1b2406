/*
 * Sends a take-medicine request to the API and hands back its result as LiveData. Each repository
 * builds its Retrofit interface once, from the configured API URL. takeMedicine wraps the call in
 * a RequestHandler, which gets the Call from create(), and returns the MutableLiveData<DataModel>
 * produced by apply().
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderalarm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineResponse
import retrofit2.Call

class ReminderRepository(val application: Application) {

    val apiInterface: ApiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    fun takeMedicine(takeMedicineBody: TakeMedicineBody):
            MutableLiveData<DataModel<TakeMedicineResponse>> {
        return object : RequestHandler<TakeMedicineResponse>(application) {
            /**
             * Builds the Call when the handler asks for it, sending the body captured from
             * takeMedicine's argument.
             */
            override fun create(): Call<TakeMedicineResponse> {
                return apiInterface.takeMedicine(takeMedicineBody)
            }
        }.apply()
    }
}
