/*
 * Runs user-account operations (login by several providers, phone verification, sending codes,
 * profile update, notifications, active package, logout) by calling UserRepository inside
 * viewModelScope coroutines. Each operation posts DataResource.Loading, then maps the repository's
 * ApiResponse to Success or Error on a LiveData. Screens observe the public read-only getters,
 * while only this class posts to the private backing streams. All five login methods feed one
 * shared stream, verification and code sending have their own streams, and logout returns a new
 * LiveData per call. A few values, such as isLoggedIn and the badge fields, are read once when the
 * instance is built.
 */
package com.zalrinex.mayaapaapp.ui.update_profile

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.AppNotification
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.LoginResponse
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.models.MayaPackage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies the Application and UserRepository. The Application is passed to AndroidViewModel
 * and also used to build the region repository below.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    private val app: Application,
    private val userRepository: UserRepository) : AndroidViewModel(app) {

    /**
     * Built directly from the application instead of being injected. It is used for the Moolah
     * region flag and for saving the language and user region during logout.
     */
    private val regionRepository: RegionRepository = RegionRepository(app)

    private val activePackageObserver = MediatorLiveData<DataResource<MayaPackage>>()
    /**
     * Loading is posted before the coroutine starts, so observers see it at once. If the response
     * is neither ApiResponse.Success nor ApiResponse.Error, nothing more is posted and the stream
     * stays at Loading.
     */
    fun fetchActivePackage() {
        activePackageObserver.postValue(DataResource.Loading())
        viewModelScope.launch {
            val response = userRepository.fetchActivePackage()
            if(response is ApiResponse.Success) {
                activePackageObserver.postValue(DataResource.Success(response.data))
            }else if(response is ApiResponse.Error) {
                activePackageObserver.postValue(DataResource.Error(response.error))
            }
        }
    }
    /**
     * Read-only view of the mediator, so observers cannot post to it.
     */
    val activePackage: LiveData<DataResource<MayaPackage>>
        get() = activePackageObserver

    /**
     * Shared by the Facebook, Google, email, Apple and phone logins. An observer sees whichever
     * login result is posted last and cannot tell which provider produced it.
     */
    private val _loginObserver = MediatorLiveData<DataResource<User>>()
    val loginObserver: LiveData<DataResource<User>>
        get() = _loginObserver

    private val _notifications = MediatorLiveData<DataResource<List<AppNotification>>>()

    /**
     * Fed only by sendVerificationCode, for both the phone and the email path.
     */
    private val _sendVerificationCodeObserver = MediatorLiveData<DataResource<BaseResponse>>()
    val sendVerificationCodeObserver: LiveData<DataResource<BaseResponse>>
        get() = _sendVerificationCodeObserver

    /**
     * Fed only by verifyPhone, so verifying a number never triggers login observers.
     */
    private val _onlyVerifyObserver = MediatorLiveData<DataResource<BaseResponse>>()

    val onlyVerifyObserver: LiveData<DataResource<BaseResponse>>
        get() = _onlyVerifyObserver

    val notifications: LiveData<DataResource<List<AppNotification>>>
        get() = _notifications

    /**
     * Same Loading-then-result pattern as fetchActivePackage, posting the notification list on
     * success.
     */
    fun fetchNotifications() {
        _notifications.postValue(DataResource.Loading())
        viewModelScope.launch {
            val response = userRepository.fetchNotifications()
            if(response is ApiResponse.Success) {
                _notifications.postValue(DataResource.Success(response.data))
            }else if(response is ApiResponse.Error) {
                _notifications.postValue(DataResource.Error(response.error))
            }
        }
    }

    /**
     * Evaluated once at construction, so a login or logout later in this instance's lifetime does
     * not change it.
     */
    val isLoggedIn: Boolean = userRepository.isLoggedIn()

    /**
     * Reads the repository on every access instead of caching. For example, null, "" or "  " all
     * give "0", while "120" is returned as is.
     */
    val point: String
        get() {
            val point = userRepository.getPoint()
            return if(point.isNullOrBlank()) "0" else point
        }

    fun isLoginWithOwnApi(countryCode: String): Boolean {
        val otpFromOwnApi = userRepository.getRemoteConfig()?.getBoolean("pk_otp_from_maya_api")
        // Country codes are compared as the picker gives them (no plus sign). "880" always uses the
        // own API. "92" uses it only when the remote flag is true; a missing config counts as false.
        return countryCode == "880" || (countryCode == "92" && otpFromOwnApi == true)
    }

    /**
     * True only when the region allows Moolah and the remote package type is not "old". A missing
     * config yields null, which is not equal to "old", so in that case the region flag alone
     * decides.
     */
    fun isMoolahPackage(): Boolean {
        val allowForMoolah = regionRepository.isAllowForMoolah
        return "old" != userRepository.getRemoteConfig()?.getString("subscription_package_type") && allowForMoolah
    }

    /**
     * Both badge values are fetched once at construction and are not refreshed by later logins or
     * profile updates.
     */
    val userCurrentBadgeIcon = userRepository.getUserCurrentBadgeIcon()
    val profilePointBadge = userRepository.getProfilePointBadge()

    /**
     * Unlike the fetch methods, Loading is posted inside the coroutine here. On success the
     * payload is cast to LoginResponse and only its inner User is published.
     */
    fun loginWithFacebook(accessToken: String?) {
        viewModelScope.launch {
            _loginObserver.postValue(DataResource.Loading())
            val response = userRepository.facebookLogin(accessToken)
            if(response is ApiResponse.Success) {
                _loginObserver.postValue(DataResource.Success((response.data as LoginResponse).data))
            }else if(response is ApiResponse.Error) {
                _loginObserver.postValue(DataResource.Error(response.error))
            }
        }
    }

    fun loginWithGoogle(accessToken: String?) {
        viewModelScope.launch {
            _loginObserver.postValue(DataResource.Loading())
            val response = userRepository.googleLogin(accessToken)
            if(response is ApiResponse.Success) {
                _loginObserver.postValue(DataResource.Success((response.data as LoginResponse).data))
            }else if(response is ApiResponse.Error) {
                _loginObserver.postValue(DataResource.Error(response.error))
            }
        }
    }

    fun loginWithEmail(accessToken: String?, password: String?) {
        viewModelScope.launch {
            _loginObserver.postValue(DataResource.Loading())
            val response = userRepository.emailLogin(accessToken, password)
            if(response is ApiResponse.Success) {
                _loginObserver.postValue(DataResource.Success((response.data as LoginResponse).data))
            }else if(response is ApiResponse.Error) {
                _loginObserver.postValue(DataResource.Error(response.error))
            }
        }
    }

    /**
     * Passes the Firebase user itself rather than a token string. The result is handled the same
     * way as the other logins.
     */
    fun loginWithApple(firebaseUser: FirebaseUser?) {
        viewModelScope.launch {
            _loginObserver.postValue(DataResource.Loading())
            val response = userRepository.appleLogin(firebaseUser)
            if(response is ApiResponse.Success) {
                _loginObserver.postValue(DataResource.Success((response.data as LoginResponse).data))
            }else if(response is ApiResponse.Error) {
                _loginObserver.postValue(DataResource.Error(response.error))
            }
        }
    }

    /**
     * Same inputs as verifyPhone, but the result goes to the shared login stream as a User from
     * LoginResponse.
     */
    fun loginWithPhone(credential: PhoneAuthCredential?, phone: String?, countryCode: String?) {
        viewModelScope.launch {
            _loginObserver.postValue(DataResource.Loading())
            val response = userRepository.phoneLogin(credential, phone, countryCode)
            if(response is ApiResponse.Success) {
                _loginObserver.postValue(DataResource.Success((response.data as LoginResponse).data))
            }else if(response is ApiResponse.Error) {
                _loginObserver.postValue(DataResource.Error(response.error))
            }
        }
    }

    /**
     * Publishes the raw BaseResponse with no cast, on its own stream.
     */
    fun verifyPhone(credential: PhoneAuthCredential?, phone: String?, countryCode: String?) {
        viewModelScope.launch {
            _onlyVerifyObserver.postValue(DataResource.Loading())
            val response = userRepository.verifyPhoneNumber(credential, phone, countryCode)
            if(response is ApiResponse.Success) {
                _onlyVerifyObserver.postValue(DataResource.Success(response.data))
            }else if(response is ApiResponse.Error) {
                _onlyVerifyObserver.postValue(DataResource.Error(response.error))
            }
        }
    }


    fun sendVerificationCode(phoneOrEmail: String) {
        viewModelScope.launch {
            _sendVerificationCodeObserver.postValue(DataResource.Loading())
            // Anything that fails Android's email pattern is treated as a phone number. For
            // example, a digit string such as "01712345678" goes to sendBdVerificationCode, and
            // only text matching the email pattern goes to the email endpoint.
            val response = if(!Patterns.EMAIL_ADDRESS.matcher(phoneOrEmail).matches()) {
               userRepository.sendBdVerificationCode(phoneOrEmail)
            }else userRepository.sendEmailVerificationCode(phoneOrEmail)

            if(response is ApiResponse.Success) {
                _sendVerificationCodeObserver.postValue(DataResource.Success(response.data))
            }else if(response is ApiResponse.Error) {
                _sendVerificationCodeObserver.postValue(DataResource.Error(response.error))
            }
        }
    }


    /**
     * Each call creates and returns its own LiveData, so the caller must observe the returned
     * object. Nothing else in this class exposes the logout result.
     */
    fun logout(): LiveData<DataResource<BaseResponse>> {
        val _observable = MediatorLiveData<DataResource<BaseResponse>>()
        _observable.postValue(DataResource.Loading())
        // Runs on Dispatchers.IO, which is why results go through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when(val apiResponse = userRepository.logout()) {
                is ApiResponse.Success -> {
                    // If no language is stored, it falls back to KeyWords.keylanguageBd. The
                    // region is saved before Success is posted, so observers react only after it
                    // is stored.
                    val lang = regionRepository.getLang() ?: KeyWords.keylanguageBd
                    val userId = regionRepository.getUserId()
                    regionRepository.saveUserRegion(lang, userId)
                    _observable.postValue(DataResource.Success(apiResponse.data))
                }
                is ApiResponse.Error -> {
                    // On failure the region data is left unchanged.
                    _observable.postValue(DataResource.Error(apiResponse.error))
                }
            }
        }

        return _observable
    }


    /**
     * A plain MutableLiveData, exposed read-only in the same way as the mediator streams.
     */
    private val _updateUserObserver = MutableLiveData<DataResource<User>>()
    val updateUserObserver: LiveData<DataResource<User>>
        get() = _updateUserObserver

    fun updateUserProfile(user: User) {
        viewModelScope.launch {
            _updateUserObserver.postValue(DataResource.Loading())
            val response = userRepository.updateProfileInfo(user)
            if(response is ApiResponse.Success) {
                // The update payload is cast to LoginResponse, and its User is what observers
                // receive.
                _updateUserObserver.postValue(DataResource.Success((response.data as LoginResponse).data))
            }else if(response is ApiResponse.Error) {
                _updateUserObserver.postValue(DataResource.Error(response.error))
            }
        }
    }

}
