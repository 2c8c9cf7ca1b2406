/*
 * Exposes four medicine-reminder endpoints as LiveData results. Each method wraps its Retrofit
 * Call in a one-off RequestHandler and returns the MutableLiveData of DataModel that the handler's
 * apply() gives back. All calls share one ApiInterface, built when the repository is constructed.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.DeleteMedProfileResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedHomeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills.OngoingPillsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineResponse

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Call

class MedHomeRepository(val application: Application) {
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * The base URL is read from ConfigUrl once, at construction, so this instance keeps using that
     * URL.
     */
    val apiInterface: ApiInterface =
        ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    fun getMedHomeData(medicineUserId: String, date: String): MutableLiveData<DataModel<MedHomeResponse>> {
        // apply() here is RequestHandler's own no-argument method, not Kotlin's scope function,
        // because no lambda is passed.
        return object : RequestHandler<MedHomeResponse>(application) {
            /**
             * create() only builds the Call from the captured arguments; it is not executed here.
             */
            override fun create(): Call<MedHomeResponse> {
                return apiInterface.getMedHomeData(medicineUserId, date)
            }
        }.apply()
    }

    /**
     * The body object is handed to the endpoint as given.
     */
    fun takeMedicine(takeMedicineBody: TakeMedicineBody): MutableLiveData<DataModel<TakeMedicineResponse>> {
        return object : RequestHandler<TakeMedicineResponse>(application) {
            override fun create(): Call<TakeMedicineResponse> {
                return apiInterface.takeMedicine(takeMedicineBody)
            }
        }.apply()
    }

    /**
     * This takes the same medicine user id that getMedHomeData takes.
     */
    fun deleteMedicineProfile(medicineUserId: String): MutableLiveData<DataModel<DeleteMedProfileResponse>> {
        return object : RequestHandler<DeleteMedProfileResponse>(application) {
            override fun create(): Call<DeleteMedProfileResponse> {
                return apiInterface.deleteMedicineProfile(medicineUserId)
            }
        }.apply()
    }

    /**
     * This takes a user id, not the medicine user id the other methods use.
     */
    fun getOnGoingPills(userId: String): MutableLiveData<DataModel<OngoingPillsResponse>> {
        return object : RequestHandler<OngoingPillsResponse>(application) {
            override fun create(): Call<OngoingPillsResponse> {
                return apiInterface.getOnGoingPills(userId)
            }
        }.apply()
    }
}
