/*
 * Wraps the medicine-reminder detail endpoints so that each returns LiveData for the caller to
 * observe. Every method builds an anonymous RequestHandler whose create() supplies the Retrofit
 * Call from apiInterface. It then calls that handler's apply() to get a MutableLiveData of
 * DataModel carrying the typed response. All four methods share one ApiInterface built from the
 * configured API base URL.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDosesResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddNotes
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddNotesResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.MedReminderDetailsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineResponse
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call

class MedReminderDetailsRepository(val application: Application) {

    /**
     * Created once per repository instance, so every request from it uses the base URL read when
     * the repository was constructed.
     */
    val apiInterface: ApiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)
    private val disposable = CompositeDisposable()


    /**
     * Fetches the detail record for one medicine id. The other three methods follow the same
     * pattern but pass a body object instead of an id.
     */
    fun getReminderDetailsData(medicineId: String): MutableLiveData<DataModel<MedReminderDetailsResponse>> {
        return object :
            RequestHandler<MedReminderDetailsResponse>(application) {
            /**
             * create() only builds the Call. When and how it runs is left to RequestHandler.
             */
            override fun create(): Call<MedReminderDetailsResponse> {
                return apiInterface.getReminderDetailsData(medicineId)
            }
        }.apply()
    }

    fun refillMedicine(refill: RefillMedicineBody): MutableLiveData<DataModel<RefillMedicineResponse>> {
        return object :
            RequestHandler<RefillMedicineResponse>(application) {
            override fun create(): Call<RefillMedicineResponse> {
                return apiInterface.refillMedicine(refill)
            }
        }.apply()
    }

    fun addDose(doses: AddDoses): MutableLiveData<DataModel<AddDosesResponse>> {
        return object :
            RequestHandler<AddDosesResponse>(application) {
            override fun create(): Call<AddDosesResponse> {
                return apiInterface.addDose(doses)
            }
        }.apply()
    }

    fun addNotes(notes: AddNotes): MutableLiveData<DataModel<AddNotesResponse>> {
        return object :
            RequestHandler<AddNotesResponse>(application) {
            override fun create(): Call<AddNotesResponse> {
                return apiInterface.addNotes(notes)
            }
        }.apply()
    }
}
