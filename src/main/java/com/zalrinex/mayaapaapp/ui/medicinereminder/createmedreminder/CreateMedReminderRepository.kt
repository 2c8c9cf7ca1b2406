/*
 * Builds one Retrofit ApiInterface from the configured API URL and exposes each medicine-reminder
 * endpoint as a method returning MutableLiveData<DataModel<T>>. Every method has the same shape:
 * an anonymous RequestHandler subclass supplies the Retrofit Call through create(), and apply() on
 * that handler produces the LiveData the caller observes. The Application given to the repository
 * is passed to every RequestHandler.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.RequestHandler
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.editmedicinereminder.EditReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateRefillReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.MedicineReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.RefillReminderResponse

class CreateMedReminderRepository(val application: Application) {

    /**
     * Built once per repository instance, so the base URL is read from ConfigUrl only when the
     * repository is constructed.
     */
    val apiInterface: ApiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    fun getMedicineType(): MutableLiveData<DataModel<MedicineTypeResponse>> {
        // create() is the only part that differs between the methods; it returns the Call for the
        // endpoint without running it, and how and when it runs is left to RequestHandler.apply().
        return object : RequestHandler<MedicineTypeResponse>(application) {
            override fun create(): retrofit2.Call<MedicineTypeResponse> {
                return apiInterface.medicineType
            }
        }.apply()
    }

    fun createMedicineReminder(reminder: MedicineReminder): MutableLiveData<DataModel<CreateReminderResponse>> {
        return object : RequestHandler<CreateReminderResponse>(application) {
            override fun create(): retrofit2.Call<CreateReminderResponse> {
                return apiInterface.createMedicineReminder(reminder)
            }
        }.apply()
    }

    fun createRefillReminder(refill: CreateRefillReminder,): MutableLiveData<DataModel<RefillReminderResponse>> {
        return object : RequestHandler<RefillReminderResponse>(application) {
            override fun create(): retrofit2.Call<RefillReminderResponse> {
                return apiInterface.createRefillReminder(refill)
            }
        }.apply()
    }

    /**
     * Returns the same CreateReminderResponse type as createMedicineReminder, and sends the whole
     * MedicineReminder as the request argument.
     */
    fun deleteMedicineReminder(reminder: MedicineReminder): MutableLiveData<DataModel<CreateReminderResponse>> {
        return object : RequestHandler<CreateReminderResponse>(application) {
            override fun create(): retrofit2.Call<CreateReminderResponse> {
                return apiInterface.deleteMedicineReminder(reminder)
            }
        }.apply()
    }

    fun editMedicineReminder(reminder: MedicineReminder): MutableLiveData<DataModel<EditReminderResponse>> {
        return object : RequestHandler<EditReminderResponse>(application) {
            override fun create(): retrofit2.Call<EditReminderResponse> {
                return apiInterface.editMedicineReminder(reminder)
            }
        }.apply()
    }
}
