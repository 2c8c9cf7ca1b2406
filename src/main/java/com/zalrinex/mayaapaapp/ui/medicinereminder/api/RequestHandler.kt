/*
 * Runs one Retrofit call and reports its progress through a MutableLiveData of DataModel. apply
 * first posts LOADING, then stops with ERROR if there is no network or the user is not logged in.
 * Otherwise it enqueues the Call returned by the subclass's create and maps the success, failure
 * and error callbacks to DataModel values. The LiveData is returned at once, before the call
 * finishes.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.api

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import retrofit2.Call

abstract class RequestHandler<T> constructor(val application: Application) {

   abstract fun create() : Call<T>

    fun apply(): MutableLiveData<DataModel<T>> {
        val data = MutableLiveData<DataModel<T>>()
        // Setting value directly requires the main thread, so apply must be called from it.
        data.value= DataModel.loading(null)
        if (!InternetChecker.isNetworkAvailable(application)) {
            val error = application.getString(R.string.no_internet_connected)
            // Both early exits use errorCode 0, as the callbacks do, so observers can tell these
            // cases apart only by message.
            data.value =  DataModel.error(error,0)
            return data
        }

        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            val error = application.getString(R.string.please_login_first_and_try_again)
            data.value =  DataModel.error(error,0)
            return data
        }

        create()
            .enqueue(object : ApiCallBack<T>() {
                override fun onSuccess(result: Any?) {
                    // The cast to T is unchecked because of erasure, so a result of the wrong type
                    // fails only when an observer reads data.
                    data.value =  DataModel.success(result as T,"")
                }

                override fun onFailed(throwable: Throwable?) {
                    data.value =  DataModel.error(throwable.toString(),0)
                }

                override fun onError(error: String?) {
                    data.value =  DataModel.error(error!!,0)
                }
            })
        return data
    }


}
