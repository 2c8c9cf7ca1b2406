/*
 * Handles a user's account lifecycle against several backend clients and local stores: sign-in by
 * Apple, email, Facebook, Google or phone, verification codes, profile updates, notification and
 * package lookups, push-token registration and logout. Each login sends a provider token or
 * credentials through safeApiCall. A shared post-step then turns a response whose status fails
 * isSuccess into an ApiResponse.Error, or on success hands it to saveUserData, which fills the
 * DatabaseHandler user row, the session token, stored coordinates and the user region. Google and
 * phone logins first trade their credential for a Firebase ID token in getFirebaseToken, which
 * also leaves Firebase signed in. Points and badge values are cached in UsersSharedInfoHelper by
 * fetchActivePackage or saveUserProfile and read back by three getters. Logout calls the server
 * first, while the access token and user id are still stored, and then clears preferences, Room
 * tables and premium data.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import androidx.preference.PreferenceManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppNotification
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.PackageGroup
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.LoginResponse
import com.zalrinex.mayaapaapp.data.network.response.ProfileResponse
import com.zalrinex.mayaapaapp.di.MayaLegacyApiInterface
import com.zalrinex.mayaapaapp.di.MoolahPackageApiInterface
import com.zalrinex.mayaapaapp.models.Binding
import com.zalrinex.mayaapaapp.models.BindingResponse
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.preference_manager.SessionManager
import com.zalrinex.mayaapaapp.premium.PremiumSettings
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData
import com.zalrinex.mayaapaapp.utils.ext.convertToLegacyPackage
import com.zalrinex.mayaapaapp.view.MayaCalendar
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Repository for handling local and remote user data.
 *
 * @property context The application context.
 * @property firebaseAuth The Firebase authentication instance.
 * @property database The Room database instance.
 */
@Suppress("KotlinConstantConditions")
class UserRepository @Inject constructor(
    val context: Context,
    @MoolahPackageApiInterface internal val pkgClient: ApiInterface,
    @MayaLegacyApiInterface private val mayaLegacyApiClient: ApiInterface,
) : HandleApiRequest(context) {
    /**
     * Used only by getFirebaseToken; logout signs out through FirebaseAuth.getInstance() directly.
     */
    private val firebaseAuth = FirebaseAuth.getInstance()

    /**
     * Holds the user row: saveUserData inserts it with addUser, and updateProfileInfo and
     * verifyPhoneNumber change it with updateUserInfo.
     */
    private val db = DatabaseHandler(applicationContext)
    /**
     * Room database, touched only by logout, which empties the stream table and the remote keys.
     */
    private val database = AppDatabase.getInstance(context)
    /**
     * Receives the language and user id after every saved login in saveUserData.
     */
    private val regionRepository = RegionRepository(context)

    /**
     * Signs Firebase in with the given credential, then forces a fresh ID token with
     * getIdToken(true). The map holds the keys "token" and "email", either of which may be null. A
     * missing Firebase user, or any exception from the two awaited tasks, yields an empty map, so
     * callers only need to check map["token"] for null.
     */
    private suspend fun getFirebaseToken(credential: AuthCredential): Map<String, String?> {
        return try {
            val response = firebaseAuth.signInWithCredential(credential).await()
            val fUser = response.user
                ?: return emptyMap()
            val tokenRes = fUser.getIdToken(true).await()
            mapOf(
                "token" to tokenRes.token,
                "email" to fUser.email
            )
        } catch (ex: Exception) {
            emptyMap()
        }
    }

    /**
     * The caller must pass a FirebaseUser that is already signed in; its refreshed ID token is
     * what the backend receives. A null user or a null token produces the generic error without a
     * network call. Any exception, including a failed token refresh, becomes the same generic
     * error through the outer catch.
     */
    suspend fun appleLogin(fUser: FirebaseUser?): ApiResponse<LoginResponse> {
        return try {
            val tokenRes = fUser?.getIdToken(true)?.await()
            (tokenRes?.token?.let {
                // deviceId and deviceIdNew both receive getDeviceId(), and source is the fixed
                // "app" here as in the other login calls.
                safeApiCall {
                    getApiClient().appleLogin(
                        accessToken = it,
                        email = fUser?.email,
                        deviceId = getDeviceId(),
                        deviceIdNew = getDeviceId(),
                        source = "app",
                        lat = getLat(),
                        long = getLng()
                    )
                }
            } ?: ApiResponse.Error(ApiError(message = getString(R.string.something_went_wrong_please_try_again))))
                .also {
                    //Save the login data immediately
                    if (it is ApiResponse.Success) {
                        // The return inside this also block is a non-local return from appleLogin,
                        // so a response with a failing status is replaced by an Error and nothing
                        // is saved. For example, errorCode 1 yields ErrorType.UNAUTHORIZED,
                        // errorCode 2 yields FAILURE, and a null message falls back to the generic
                        // string.
                        if (isSuccess(it.data.status)) {
                            // Runs before the Success is returned, so callers that read stored
                            // session data right after this call see the new login.
                            saveUserData(loginResponse = it.data)
                        } else {
                            return ApiResponse.Error(
                                error = ApiError(
                                    type = if (it.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                                    message = it.data.message
                                        ?: getString(R.string.something_went_wrong_please_try_again)
                                )
                            )
                        }
                    }
                }
        } catch (ex: Exception) {
            ApiResponse.Error(ApiError(message = getString(R.string.something_went_wrong_please_try_again)))
        }
    }

    /**
     * Registers the push binding under userType "user". Unlike the login calls, this checks the
     * body's success field rather than status. A failed check gives the "some error occurred"
     * message with no explicit error type.
     */
    suspend fun bindFcm(data: Binding): ApiResponse<BindingResponse> {
        val result = safeApiCall {
            getApiClient().register(binding = data, userType = "user")
        }

        return if (result is ApiResponse.Success) {
            if (isSuccess(result.data.success)) {
                result
            } else {
                ApiResponse.Error(
                    error = ApiError(
                        message = getString(R.string.some_error_occurred)
                    )
                )
            }
        } else {
            // Errors from safeApiCall pass through unchanged.
            result
        }
    }

    /**
     * Sends the two arguments in the email and phone fields, along with the device id and
     * coordinates. The response goes through the same status check and saveUserData step as the
     * other logins, written as a plain if instead of an also block.
     */
    suspend fun emailLogin(email: String?, password: String?): ApiResponse<LoginResponse> {
        val result = safeApiCall {
            getApiClient().emailLogin(
                deviceId = getDeviceId(),
                deviceIdNew = getDeviceId(),
                source = "app",
                lat = getLat(),
                long = getLng(),
                email = email,
                phone = password,
            )
        }

        if (result is ApiResponse.Success) {
            if (isSuccess(result.data.status)) {
                saveUserData(loginResponse = result.data)
            } else {
                return ApiResponse.Error(
                    error = ApiError(
                        type = if (result.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                        message = result.data.message
                            ?: getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }
        // Reached for an Error from safeApiCall, or for a Success whose user data was saved.
        return result
    }

    /**
     * A null access token short-circuits to the generic error without calling the server. The
     * token is sent as received; unlike googleLogin and phoneLogin, there is no Firebase exchange.
     */
    suspend fun facebookLogin(accessToken: String?): ApiResponse<LoginResponse> {
        return (accessToken?.let {
            safeApiCall {
                getApiClient().facebookLogin(
                    deviceId = getDeviceId(),
                    source = "app",
                    deviceIdNew = getDeviceId(),
                    lat = getLat(),
                    long = getLng(),
                    accessToken = it
                )
            }
        } ?: ApiResponse.Error(ApiError(message = getString(R.string.something_went_wrong_please_try_again))))
            .also {
                //Save the login data immediately
                if (it is ApiResponse.Success) {
                    // Same non-local return rule as the other logins: a failing status returns an
                    // Error from facebookLogin and skips saveUserData.
                    if (isSuccess(it.data.status)) {
                        saveUserData(loginResponse = it.data)
                    } else {
                        return ApiResponse.Error(
                            error = ApiError(
                                type = if (it.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                                message = it.data.message
                                    ?: getString(R.string.something_went_wrong_please_try_again)
                            )
                        )
                    }
                }
            }
    }

    /**
     * Runs in stages. The profile is fetched first only to refresh the cached points and badge
     * values, and a failure there is ignored. Then, when isAllowForMoolah holds, the answer comes
     * only from the Moolah package client; otherwise the legacy active-package endpoint is used.
     * Any exception in that second stage ends at the generic error at the bottom.
     */
    suspend fun fetchActivePackage(): ApiResponse<MayaPackage> {
        try {
            val userRes = safeApiCall {
                getApiClient().getUserProfile(
                    token = getAccessToken(),
                    userId = getUserId()
                )
            }

            if(userRes is ApiResponse.Success){
                // Concatenating with "" would store a null field as the text "null".
                // saveUserProfile writes the same three keys the same way.
                UsersSharedInfoHelper.saveUserData(
                    applicationContext,
                    KeyWords.keyUserStatusTotalMayaPoints,
                    "" + userRes.data.profileData.totalPoints
                )
                UsersSharedInfoHelper.saveUserData(
                    applicationContext,
                    KeyWords.keyUserStatusPointsBadge,
                    "" + userRes.data.profileData.userCurrentBadgeName
                )
                UsersSharedInfoHelper.saveUserData(
                    applicationContext,
                    KeyWords.keyUserCurrentBadgeIcon,
                    "" + userRes.data.profileData.userCurrentBadgeIcon
                )
            }

        }catch (ignored: Exception){
            // A profile failure is only printed, so the package lookup still runs.
            ignored.printStackTrace()
        }

        try {
            // When this flag holds, the legacy endpoint is never tried, even if Moolah returns
            // nothing usable.
            if (isAllowForMoolah) {
                val moolahRes = safeApiCall {
                    pkgClient.fetchMayaPackagesMoolah(
                        token = getAccessToken(),
                        packageId = null,
                        userId = getUserId(),
                        lang = getLang(),
                        country = detectUserRegion()
                    )
                }

                if (moolahRes is ApiResponse.Success) {
                    val moolahPkg =
                        moolahRes.data.data?.firstOrNull { it.isTaken == true }
                    if (moolahPkg != null) {
                        return ApiResponse.Success(
                            data = moolahPkg.convertToLegacyPackage(PaymentType.Type.monthly.name)
                        )
                    }
                }

                // Reached for a Moolah Error, an empty list, or a list with no taken package.
                return ApiResponse.Error(ApiError(message = getString(R.string.something_went_wrong_please_try_again)))
            }

            val response = safeApiCall {
                // Legacy path: the response lists package groups, and only a group typed "active"
                // is used below.
                getApiClient().getActiveMayaPackage(
                    accessToken = getAccessToken(),
                    userId = getUserId(),
                    appVersion = "8.0.12",
                    appVersionCode = "312",
                    queryUid = null,
                    queryAppVersion = getUserId(),
                    deviceId = getDeviceId(),
                    appPackageName = null
                )
            }

            return when (response) {
                is ApiResponse.Error -> {
                     // Passes the request error through as it is.
                     response
                }

                is ApiResponse.Success -> {
                    if (isSuccess(response.data.status)) {
                        val mayaPackageGroup: PackageGroup? =
                            response.data.data.firstOrNull { it.type == "active" }

                        if (mayaPackageGroup != null && mayaPackageGroup.mayaPackages.isNotEmpty()) {
                            // Only the first package of that group is returned, even if the group
                            // lists several.
                            ApiResponse.Success(
                                data = mayaPackageGroup.mayaPackages.first()
                            )
                        } else {
                             // A missing or empty active group is reported as the generic error,
                             // just like a failing status.
                             ApiResponse.Error(
                                error = ApiError(
                                    message = getString(R.string.something_went_wrong_please_try_again)
                                )
                            )
                        }
                    } else {
                         ApiResponse.Error(
                             error = ApiError(
                                 message = getString(R.string.something_went_wrong_please_try_again)
                             )
                         )
                    }
                }
            }
        } catch (ignored: Exception){}

        // Reached only when the second stage throws, since every other path returns inside the
        // try.
        return ApiResponse.Error(ApiError(message = getString(R.string.something_went_wrong_please_try_again)))
    }

    /**
     * The function `fetchInviteContent` makes an API call to fetch invite content and handles the
     * response by either returning success with the content or an error with the specific error.
     *
     * */
    suspend fun fetchInviteContent(): ApiResponse<String> {
        // Unwraps the nested data.data.content so callers receive only the text.
        return when (val result = safeApiCall { getApiClient().fetchInviteContent(lang = getLang()) }) {
            is ApiResponse.Error -> result
            is ApiResponse.Success -> ApiResponse.Success(result.data.data.content)
        }
    }

    /**
     * The function fetches notifications from the server.
     *
     * @return The function `fetchNotifications()` returns an `ApiResponse` which can be either a
     * success containing a list of `AppNotification` objects or an error with an `ApiError` object.
     */
    suspend fun fetchNotifications(): ApiResponse<List<AppNotification>> {
        // Checked before any network call, so a signed-out user gets ErrorType.LOGIN and no
        // request is made.
        if (!isLoggedIn())
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )

        val result =
            safeApiCall {
                // Notifications come from the expansion client, not the main API client.
                getExpansionClient().fetchNotifications(
                    token = getAccessToken(),
                    userId = getUserId(),
                    deviceId = getDeviceId()
                )
            }
        // Both branches are rebuilt, so the result carries either just result.data.data or the
        // original error.
        return when (result) {
            is ApiResponse.Success -> ApiResponse.Success(data = result.data.data)
            is ApiResponse.Error -> ApiResponse.Error(error = result.error)
        }
    }

    /**
     * Returns the raw profile response without caching it. Passing a Success body to
     * saveUserProfile refreshes the values read by getPoint and the two badge getters.
     */
    suspend fun fetchUserProfile() = safeApiCall {
        getApiClient().getUserProfile(
            token = getAccessToken(),
            userId = getUserId()
        )
    }

    /**
     * Returns whatever fetchActivePackage or saveUserProfile last stored under this key; the two
     * getters below work the same way for their keys.
     */
    fun getPoint(): String? {
        return UsersSharedInfoHelper.getUserData(applicationContext, KeyWords.keyUserStatusTotalMayaPoints)
    }

    fun getProfilePointBadge(): String? {
        return UsersSharedInfoHelper.getUserData(applicationContext, KeyWords.keyUserStatusPointsBadge)
    }

    fun getUserCurrentBadgeIcon(): String? {
        return UsersSharedInfoHelper.getUserData(applicationContext, KeyWords.keyUserCurrentBadgeIcon)
    }


    /**
     * The Google ID token is first exchanged for a Firebase session. The backend then receives the
     * Firebase ID token and the Firebase account's email, not the Google token. If the exchange
     * fails, the empty map has no "token" and the generic error is returned without a backend
     * call.
     */
    suspend fun googleLogin(idToken: String?): ApiResponse<LoginResponse> {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val fUser = getFirebaseToken(credential = credential)

        return (fUser["token"]?.let {
            safeApiCall {
                getApiClient().googleLogin(
                    accessToken = it,
                    email = fUser["email"],
                    deviceId = getDeviceId(),
                    deviceIdNew = getDeviceId(),
                    source = "app",
                    lat = getLat(),
                    long = getLng()
                )
            }
        } ?: ApiResponse.Error(ApiError(message = getString(R.string.something_went_wrong_please_try_again))))
            .also {
                //Save the login data immediately
                if (it is ApiResponse.Success) {
                    // A failing status returns an Error from googleLogin here; saveUserData runs
                    // only on a passing status.
                    if (isSuccess(it.data.status)) {
                        saveUserData(loginResponse = it.data)
                    } else {
                        return ApiResponse.Error(
                            error = ApiError(
                                type = if (it.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                                message = it.data.message
                                    ?: getString(R.string.something_went_wrong_please_try_again)
                            )
                        )
                    }
                }
            }
    }

    /**
     * The server logout runs first, while the access token and user id are still stored. Its
     * result is what the function returns, whatever happens in the local cleanup that follows.
     */
    suspend fun logout(): ApiResponse<BaseResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        // Kept even if it is an Error, and the local sign-out and clearing still proceed.
        val logout = safeApiCall {
            getApiClient().logoutUser(
                token = getAccessToken(),
                userId = getUserId()
            )
        }

        // Signs out of Firebase, Facebook and Google; any exception is only logged, so local data
        // is still cleared.
        try {
            // firebase logout
            FirebaseAuth.getInstance().signOut()

            //FB
            LoginManager.getInstance().logOut()

            //Google
            GoogleSignIn.getClient(
                applicationContext,
                GoogleSignInOptions.Builder().requestEmail().requestProfile()
                    .requestIdToken(applicationContext.getString(R.string.default_web_client_id))
                    .build(),
            ).let { googleSignInClient ->
                googleSignInClient.signOut()
                // signOut and revokeAccess return Tasks that are started here but not awaited.
                googleSignInClient.revokeAccess()
            }
        } catch (ex: Exception) {
            Timber.tag("snfsnafa").d("logoutError:$ex")
        }

        try {
            // Clear the shared preferences
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().apply {
                // clear() and the puts below share one editor, and SharedPreferences performs the
                // clear first at commit, so these values survive as fresh defaults.
                clear()
                apply {
                    // Resets the flags and counters: new_user false, the counters zero, the
                    // question strings empty, and the new-session flag true.
                    putBoolean("new_user", false)
                    putInt("engagements", 0)
                    putInt("likes", 0)
                    putInt("ratings", 0)
                    putInt("comments", 0)
                    putInt("questions_asked", 0)
                    putString(KeyWords.keyLastQuestion, "")
                    putInt(KeyWords.keyTotalAskedQuestion, 0)
                    putString(KeyWords.keyDraftQuestion,"")
                    putBoolean(KeyWords.keyNewSession, true)
                }
                // Writes the cleared and reset preferences asynchronously.
                apply()
            }
            // If deleting the stream data throws, the function returns early, leaving the Room
            // remote keys and premium data below in place.
            database.streamDao().deleteAllData()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return logout
        }

        try {
            // room db delete
            database.remoteKeyDao().deleteKeys()
        } catch (e: Exception) {
            // Same early return: a failure here skips the premium cleanup.
            e.printStackTrace()
            return logout
        }

        // premium data delete
        try {
            // Failures in this block are only printed, and the server result is returned either
            // way.
            PremiumSettings.setUserAsNonPremium(applicationContext, false)
            SharedData.clearPromoCode(applicationContext)
            PremiumSettings.clearDatabaseData(applicationContext)
            UsersSharedInfoHelper.clearUserSharedInfo(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return logout
    }

    /**
     * With a credential, it is exchanged for a Firebase ID token, and the generic error is
     * returned if none is obtained. Without one, the phone number and code go to the server with
     * an empty accessToken. Both paths share the status check and saveUserData step below.
     */
    suspend fun phoneLogin(
        phoneAuthCredential: PhoneAuthCredential?,
        phone: String?,
        phoneCode: String?
    ): ApiResponse<LoginResponse> {
        return (phoneAuthCredential?.let {
            getFirebaseToken(credential = it).let {
                // This return exits phoneLogin itself, skipping the server call.
                val uTk = it["token"] ?: return ApiResponse.Error(
                    ApiError(message = getString(R.string.something_went_wrong_please_try_again))
                )

                safeApiCall {
                    getApiClient().phoneLogin(
                        accessToken = uTk,
                        phone = phone,
                        code = phoneCode,
                        source = "app",
                        deviceId = getDeviceId(),
                        deviceIdNew = getDeviceId(),
                        lat = getLat(),
                        long = getLng()
                    )
                }
            }
        } ?: run {
            // Used when no credential is given; the request carries the phone, the code and device
            // data with an empty accessToken.
            safeApiCall {
                getApiClient().phoneLogin(
                    phone = phone,
                    code = phoneCode,
                    source = "app",
                    deviceId = getDeviceId(),
                    deviceIdNew = getDeviceId(),
                    lat = getLat(),
                    long = getLng(),
                    accessToken = ""
                )
            }
        }).also {
            //Save the login data immediately
            if (it is ApiResponse.Success) {
                // A failing status returns an Error from phoneLogin; a passing one saves the login
                // before it is returned.
                if (isSuccess(it.data.status)) {
                    saveUserData(loginResponse = it.data)
                } else {
                    return ApiResponse.Error(
                        error = ApiError(
                            type = if (it.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = it.data.message
                                ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }

    /**
     * Stores the push token through the Maya client with the user and device ids. A Success with a
     * failing status becomes the "some error occurred" error, and any Error from safeApiCall is
     * returned as it is.
     */
    suspend fun saveFcm(token: String): ApiResponse<BaseResponse> {
        val result =
            safeApiCall {
                getMayaClient().storeFcm(
                    userId = getUserId(),
                    gcmId = token,
                    source = "app",
                    deviceId = getDeviceId()
                )
            }

        if (result is ApiResponse.Success) {
            if (isSuccess(result.data.status)) {
                return result
            }

            return ApiResponse.Error(
                error = ApiError(
                    message = getString(R.string.some_error_occurred)
                )
            )
        }

        return result
    }

    /**
     * Persists a login locally: the user row, the session token, the coordinates when the response
     * has a location, and the user region. Every login method calls it only after a passing status
     * check.
     */
    suspend fun saveUserData(loginResponse: LoginResponse) {
        with(loginResponse) {
            // The arguments are positional: the fourth is the fixed string "user" and the tenth
            // and eleventh are empty strings, so their order must match addUser.
            db.addUser(
                data.birthday,
                data.gender,
                data.email,
                "user",
                data.id,
                data.createdAt,
                data.fName,
                data.locationId,
                data.maritalStatus,
                "",
                "",
                data.phone,
                data.isPhoneVerified,
                data.isNew
            )
            // A null access token is saved as an empty string.
            SessionManager.saveToken(accessToken ?: "")

            // Coordinates are written only when the response carries a location; otherwise the
            // previously stored values remain.
            location?.let {
                UsersSharedInfoHelper.saveUserNonRemovalData(
                    applicationContext,
                    KeyWords.keyUserLati,
                    ValidateHelper.validateStringData(it.lat)
                )
                UsersSharedInfoHelper.saveUserNonRemovalData(
                    applicationContext,
                    KeyWords.keyUserLongi,
                    ValidateHelper.validateStringData(it.lang)
                )
            }

            // Falls back to "bn" when getLang() returns null.
            regionRepository.saveUserRegion(getLang() ?: "bn", data.id)
        }
    }

    /**
     * Caches the points total, badge name and badge icon from a profile response under the same
     * keys fetchActivePackage writes. Failures are printed and ignored.
     */
    suspend fun saveUserProfile(profileResponse: ProfileResponse) {
        try {
            UsersSharedInfoHelper.saveUserData(
                applicationContext,
                KeyWords.keyUserStatusTotalMayaPoints,
                "" + profileResponse.profileData.totalPoints
            )
            UsersSharedInfoHelper.saveUserData(
                applicationContext,
                KeyWords.keyUserStatusPointsBadge,
                "" + profileResponse.profileData.userCurrentBadgeName
            )
            UsersSharedInfoHelper.saveUserData(
                applicationContext,
                KeyWords.keyUserCurrentBadgeIcon,
                "" + profileResponse.profileData.userCurrentBadgeIcon
            )
        }catch (ignored: Exception){
            ignored.printStackTrace()
        }
    }

    /**
     * Requests a verification code for the phone, sending the device id and coordinates. A Success
     * with a failing status becomes an Error, with errorCode 1 mapped to UNAUTHORIZED and any
     * other code to FAILURE.
     */
    suspend fun sendBdVerificationCode(phone: String?): ApiResponse<BaseResponse> {
        val subscription = safeApiCall {
            getApiClient().sendVerificationCode(
                deviceId = getDeviceId(),
                source = "app",
                lat = getLat(),
                long = getLng(),
                phone = phone
            )
        }

        if (subscription is ApiResponse.Success) {
            // Only the status is checked; a passing response is returned unchanged.
            if (!isSuccess(subscription.data.status)) {
                return ApiResponse.Error(
                    error = ApiError(
                        type = if (subscription.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                        message = subscription.data.message
                            ?: getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }
        return subscription
    }

    /**
     * Skips the network only when uniqueId is null and the tracking flag was never set. For
     * example, a null id with no flag returns an empty Success. A null id with the flag set still
     * calls the server, and any non-null id always does.
     */
    suspend fun sendDeviceIdToTrackDownload(uniqueId: String?): ApiResponse<BaseResponse> {
        if(uniqueId == null && !UsersSharedInfoHelper.getUserBooleanData(context, KeyWords.keyTrackDownLoadCalled) ){
            return ApiResponse.Success(BaseResponse())
        }

        val response = safeApiCall {
            // Goes to the legacy client, sending uniqueId as the source.
            mayaLegacyApiClient.trackDownloadDeviceId(
                deviceId = getDeviceId(),
                source = uniqueId,
                userId = getUserId()
            )
        }

        if(response is ApiResponse.Success){
            // Set on any Success from safeApiCall, without checking the body's status.
            UsersSharedInfoHelper.saveUserData(context, KeyWords.keyTrackDownLoadCalled, true)
        }

        return response
    }

    /**
     * Same status handling as sendBdVerificationCode, but only the device id and email are sent.
     */
    suspend fun sendEmailVerificationCode(email: String?): ApiResponse<BaseResponse> {
        val subscription = safeApiCall {
            getApiClient().sendVerificationCode(
                deviceId = getDeviceId(),
                email = email
            )
        }

        if (subscription is ApiResponse.Success) {
            if (!isSuccess(subscription.data.status)) {
                return ApiResponse.Error(
                    error = ApiError(
                        type = if (subscription.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                        message = subscription.data.message
                            ?: getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }
        return subscription
    }

    /**
     * Sends the name, converted birthday, gender, phone and email to the server. Only after a
     * passing status does it update the local user row and the stored coordinates. A signed-out
     * user gets ErrorType.LOGIN without a request.
     */
    suspend fun updateProfileInfo(user: User): ApiResponse<LoginResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        // Parses a display date such as "Mar 05, 1990", written in English whatever the app's
        // language, and sends it as "1990-03-05"; one that does not parse is sent as it is.
        // Throwable is caught, so a null birthday gives an empty date instead of aborting the update.
        val birthday = try {
            MayaCalendar.getFormattedDate(user.birthday, "MMM dd, yyyy", "yyyy-MM-dd", "en")
        } catch (ex: Throwable) {
            ex.printStackTrace()
            ""
        }

        return safeApiCall {
            getApiClient().updateProfile(
                token = getAccessToken(),
                userId = getUserId(),
                name = user.fName,
                dob = birthday,
                gender = user.gender,
                phone = user.phone,
                email = user.email,
            )
        }.also {
            // Request errors skip all local updates and are returned unchanged.
            if (it is ApiResponse.Success) {
                if (!isSuccess(it.data.status)) {
                    // Non-local return: a failing status leaves the local row untouched.
                    return ApiResponse.Error(
                        error = ApiError(
                            type = if (it.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = it.data.message
                                ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }

                // Local fields come from the submitted User, except locationId, which is taken
                // from the server response. The birthday is stored in its display form, not the
                // converted one.
                db.updateUserInfo(
                    user.birthday,
                    getUserId(),
                    user.fName,
                    it.data.data.locationId,
                    user.maritalStatus,
                    user.gender,
                    user.email,
                    user.phone,
                    user.isPhoneVerified
                )

                // Coordinates are replaced only when the response includes a location.
                if (it.data.location != null) {
                    UsersSharedInfoHelper.saveUserNonRemovalData(
                        applicationContext,
                        KeyWords.keyUserLati,
                        ValidateHelper.validateStringData(it.data.location.lat)
                    )
                    UsersSharedInfoHelper.saveUserNonRemovalData(
                        applicationContext,
                        KeyWords.keyUserLongi,
                        ValidateHelper.validateStringData(it.data.location.lang)
                    )
                }
            }
        }
    }

    /**
     * Same credential handling as phoneLogin, except a missing Firebase token becomes an Error
     * value rather than a direct return. That Error still flows through the also block below,
     * where nothing is saved for it.
     */
    suspend fun verifyPhoneNumber(
        phoneAuthCredential: PhoneAuthCredential?,
        phone: String?,
        phoneCode: String?
    ): ApiResponse<BaseResponse> {
        return (phoneAuthCredential?.let {
            getFirebaseToken(credential = it).let {
                val uTk = it["token"]
                uTk?.let {
                    safeApiCall {
                        getApiClient().verifyPhone(
                            accessToken = uTk,
                            phone = phone,
                            code = phoneCode,
                        )
                    }
                } ?: ApiResponse.Error(
                    error = ApiError(
                        message = getString(R.string.something_went_wrong_please_try_again),
                    )
                )
            }
        } ?: run {
            safeApiCall {
                getApiClient().verifyPhone(
                    phone = phone,
                    accessToken = "",
                    code = phoneCode,
                )
            }
        }).also {
            // Mark the phone as verified locally
            if (it is ApiResponse.Success) {
                if (isSuccess(it.data.status)) {
                    // Uses the user id from UsersSharedInfoHelper rather than getUserId().
                    db.updateUserInfo(UsersSharedInfoHelper.getUserId(applicationContext), 1)
                } else {
                    // A failing status returns an Error, and the local row keeps its previous
                    // value.
                    return ApiResponse.Error(
                        error = ApiError(
                            type = if (it.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
                            message = it.data.message
                                ?: getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
        }
    }
}
