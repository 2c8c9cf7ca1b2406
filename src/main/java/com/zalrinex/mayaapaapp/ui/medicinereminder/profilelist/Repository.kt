/*
 * Fetches a user's medicine-profile list and wraps each outcome in a Resource delivered through
 * LiveData. getMedProfiles first posts a loading state. It then stops at a local check or turns
 * the network Flowable into LiveData. The companion maps success and failure into Resources. It
 * forwards the first emitted value and then detaches the inner source.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.Resource
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist.MedProfileListResponse
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class Repository(val application: Application){

    val apiInterface: ApiInterface? = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface::class.java)

    fun getMedProfiles(userId: String): LiveData<Resource<MedProfileListResponse>> {
        val mediatorLiveData = MediatorLiveData<Resource<MedProfileListResponse>>()
        // postValue keeps only the latest pending value, so when a check below fails, observers
        // may see only the error and not this loading state.
        mediatorLiveData.postValue(Resource.loading(null))
        if (!InternetChecker.isNetworkAvailable(application)) {
            // The fourth argument is true here, matching the flag toErrorResource sets for
            // connection problems.
            mediatorLiveData.postValue(Resource.error(null,
                    application.getString(R.string.no_internet_connected),
                    false, true, 0))
            return mediatorLiveData
        }
        if (!UsersSharedInfoHelper.isUserLoggedIn(application)) {
            mediatorLiveData.postValue(Resource.error(null,
                    application.getString(R.string.please_login_first_and_try_again),
                    true, false, 0))
            return mediatorLiveData
        }

        // onErrorReturn turns any failure into an error Resource, so the stream ends with a value
        // rather than an error. The call runs on the io scheduler, and the !! throws if
        // apiInterface is null.
        val mediatorLiveDataSource = (
                apiInterface?.getMedProfiles(userId)!!
                .map({ babiesResponse -> toSuccessResource(babiesResponse) })
                .onErrorReturn { error -> toErrorResource(this, error) }
                .subscribeOn(Schedulers.io())
        ).toLiveData()

        mediatorLiveData.addSource(mediatorLiveDataSource) { babiesResponseResource ->
            postAndRemoveSource(mediatorLiveData, mediatorLiveDataSource, babiesResponseResource)
        }
        return mediatorLiveData
    }

    companion object {
        private fun toSuccessResource(babiesResponse: MedProfileListResponse): Resource<MedProfileListResponse> {
            return Resource.success(babiesResponse, null)
        }

        private fun toErrorResource(repo: Repository, error: Throwable): Resource<MedProfileListResponse> {
            val errorMessage: String
            val checkInternetConnection: Boolean
            // For example, a SocketTimeoutException is an IOException and gets the
            // check-connection message with the flag set. Any other Throwable takes its text from
            // ApiClient.getErrorMessage.
            if (error is IOException) {
                errorMessage = repo.application.getString(R.string.check_internet_connection)
                checkInternetConnection = true
            } else {
                errorMessage = ApiClient.getErrorMessage(repo.application, error)
                checkInternetConnection = false
            }
            return Resource.error(null, errorMessage, false, checkInternetConnection, 0)
        }

        @JvmStatic
        fun postAndRemoveSource(resource: MediatorLiveData<Resource<MedProfileListResponse>>, mediatorLiveDataSource: LiveData<Resource<MedProfileListResponse>>, babiesResponseResource: Resource<MedProfileListResponse>) {
            resource.postValue(babiesResponseResource)
            // Removing the source right after its first value stops observation of the converted
            // stream, so any later emissions are ignored.
            resource.removeSource(mediatorLiveDataSource)
        }
    }

}
