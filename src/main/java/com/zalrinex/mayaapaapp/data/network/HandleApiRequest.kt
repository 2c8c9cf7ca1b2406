/*
 * Base for repositories that wraps network calls and exposes per-user values kept in shared
 * preferences. Construction generates the API client key, takes the remote config and loads the
 * saved coordinates and COVID token once; most other values are read again from preferences on
 * every access. safeApiCall runs a call on the IO dispatcher after a connectivity check that may
 * open a short TCP probe. It turns an offline state, a null result or a thrown exception into
 * ApiResponse.Error, the last through Context.getError. Messages come from getString, which
 * resolves resources against the user's saved language. detectUserRegion tries the saved phone
 * number, then the SIM country, then the network country.
 */
package com.zalrinex.mayaapaapp.data.network

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.MimeTypeMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import javax.net.SocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class HandleApiRequest(private val application: Context) {

    @get:JvmName("remoteConfigValue")
    var remoteConfig: FirebaseRemoteConfig? = null
        private set


    @get:JvmName("latValue")
    var lat: String? = null
        private set
    @get:JvmName("lngValue")
    var lng: String? = null
        private set

    var covidAccessToken: String? = null
        private set

    /**
     * Runs once per instance. lat and lng fall back to "0.00" when nothing is saved, so callers
     * never get null or empty coordinates. covidAccessToken is a snapshot taken here and is not
     * refreshed by any code in this class.
     */
    init {
        ApiClient.generateKey(application)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        lat = UsersSharedInfoHelper.getUserNonRemovalStringData(application, KeyWords.keyUserLati)
        lng = UsersSharedInfoHelper.getUserNonRemovalStringData(application, KeyWords.keyUserLongi)
        if (lat.isNullOrEmpty()) lat = "0.00"
        if (lng.isNullOrEmpty()) lng = "0.00"
        covidAccessToken = UsersSharedInfoHelper.getUserData(application, KeyWords.keyCovidAccessToken)
    }

    /**
     * Exact, case-sensitive match, so "Success" returns false; a null status also returns false.
     */
    fun isSuccess(statusCode: String?): Boolean {
        return statusCode?.equals("success") ?: false
    }

    fun isResponseSuccess(statusCode: String?): Boolean = isSuccess(statusCode)

    /**
     * Read from preferences on every access, so a token saved after construction is seen here,
     * unlike covidAccessToken.
     */
    @get:JvmName("accessTokenValue")
    val accessToken: String?
        get() = UsersSharedInfoHelper.getUserData(application, KeyWords.keyAccessToken)

    @get:JvmName("isLoggedInValue")
    val isLoggedIn
        get() = UsersSharedInfoHelper.isUserLoggedIn(application)

    @get:JvmName("isNotLoggedInValue")
    val isNotLoggedIn
        get() = !isLoggedIn

    @get:JvmName("userIdValue")
    val userId: String?
        get() = UsersSharedInfoHelper.getUserId(application)

    @get:JvmName("deviceIdValue")
    val deviceId: String?
        get() {
            return PremiumHelperStaticFunctions.getDeviceId(application)
        }

    val context2
        get() = application

    val applicationContext: Context
        get() = application.applicationContext

    val user: User
        get() = UsersSharedInfoHelper.getUser(application)

    @get:JvmName("apiClientValue")
    val apiClient: ApiInterface
        get() = ApiClient.getApiClient()

    @get:JvmName("mayaClientValue")
    val mayaClient: ApiInterface
        get() = ApiClient.getMayaClient()


    /**
     * Like the other client getters, this asks ApiClient again on every access; this one also
     * builds a new proxy with create() each time.
     */
    @get:JvmName("aiClientValue")
    val aiClient: ApiInterface
        get() = ApiClient.getAiClientRetrofit().create(ApiInterface::class.java)

    @get:JvmName("globalFeedClientValue")
    val globalFeedClient: ApiInterface
        get() = ApiClient.getGlobalClient()

    @get:JvmName("apiClientLabValue")
    val apiClientLab: ApiInterface
        get() = ApiClient.getApiClientLab()

    @get:JvmName("expansionClientValue")
    val expansionClient: ApiInterface
        get() = ApiClient.getExpansionClient()

    @get:JvmName("ngRokClientValue")
    val ngRokClient: ApiInterface
        get() = ApiClient.getNgRokClient()

    // The same values as functions, the form the repositories (and BaseRepository) call them in.
    fun getAccessToken(): String? = accessToken
    fun isLoggedIn(): Boolean = isLoggedIn
    fun isNotLoggedIn(): Boolean = isNotLoggedIn
    fun getUserId(): String? = userId
    fun getDeviceId(): String? = deviceId
    fun getLang(): String = lang
    fun getLat(): String? = lat
    fun getLng(): String? = lng
    fun getRemoteConfig(): FirebaseRemoteConfig? = remoteConfig
    fun getApiClient(): ApiInterface = apiClient
    fun getMayaClient(): ApiInterface = mayaClient
    fun getAiClient(): ApiInterface = aiClient
    fun getGlobalFeedClient(): ApiInterface = globalFeedClient
    fun getApiClientLab(): ApiInterface = apiClientLab
    fun getExpansionClient(): ApiInterface = expansionClient
    fun getNgRokClient(): ApiInterface = ngRokClient

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun <T> safeApiCall(networkCall: suspend () -> T?): ApiResponse<T> {
        return withContext(Dispatchers.IO) {
            try {
                if (context2.isNetworkAvailable()) {
                    val value = networkCall.invoke()
                    // An empty body is not data: callers read the body of every Success.
                    if (value != null) ApiResponse.Success(value)
                    else ApiResponse.Error(
                        ApiError(
                            ErrorType.NO_CONTENT,
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                } else {
                    ApiResponse.Error(
                        ApiError(
                            ErrorType.NETWORK,
                            message = getString(R.string.check_internet_connection)
                        )
                    )
                }
            } catch (throwable: Throwable) {
                Timber.d(throwable, "safeApiCall: ")
                throwable.printStackTrace()
                // getError chooses the type by exception class; for example an HttpException with
                // code 401 becomes UNAUTHORIZED. Exceptions from the connectivity check land here
                // too.
                context2.getError(throwable)
            }
        }
    }


    /**
     * Falls back to the English key only when no language is saved.
     */
    @get:JvmName("langValue")
    val lang: String
        get() = UsersSharedInfoHelper.getUserLanguageData(application) ?: KeyWords.keyLanguageEng

    open fun setLanguage(s: String?) {
        UsersSharedInfoHelper.setUserLanguageData(application, s)
    }

    /**
     * Looks up the resource in the user's saved language, so messages follow the in-app choice
     * rather than the device locale.
     */
    fun getString(i: Int): String {
        val locale: String = UsersSharedInfoHelper.getUserLanguageData(application)
        return getStringByLocalPlus17(application, i, locale)
    }

    /**
     * Exact string comparison: the config value "all" allows every user, and any other value must
     * equal what detectUserRegion returns. The phone path returns a lowercase code; the SIM and
     * network paths return TelephonyManager's value unchanged.
     */
    val isAllowForMoolah: Boolean
        get() {
            val region = remoteConfig?.getString("moolah_package_region")
            return region == "all" || region == detectUserRegion()
        }

    /**
     * Builds a new list on each call, with three entries that each carry the current lang.
     */
    open fun getGenders(): MutableList<Gender> {
        val genderList = ArrayList<Gender>()
        genderList.add(Gender("Male", "পুরুষ", "male", lang))
        genderList.add(Gender("Female", "মহিলা", "female", lang))
        genderList.add(Gender("Other", "অন্যান্য", "other", lang))
        return genderList
    }

    /**
     * Edits the same preferences file that UsersSharedInfoHelper reads. apply() changes the
     * in-memory preferences at once and writes to disk in the background.
     */
    open fun removeSharedData(@KeyWords.UserShareInfo key: String) {
        application
            .getSharedPreferences(UsersSharedInfoHelper.UserSharedInfo, Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }

    /**
     * Takes the phone path only when the user is logged in, a phone number is saved and the remote
     * flag is true. The number is prefixed with "+" and parsed with no default region, so it must
     * include its country code; for example, a saved value that starts with 44 yields "gb".
     */
    fun detectUserRegion(): String? {
        val mUSer = UsersSharedInfoHelper.getUser(application)
        Timber.d("detectUserRegion: ${remoteConfig?.getBoolean("detect_user_region_from_saved_phone")}")
        return if (isLoggedIn && mUSer?.phone != null && remoteConfig?.getBoolean("detect_user_region_from_saved_phone") == true) {
            try {
                val phoneUtil = PhoneNumberUtil.createInstance(application)
                val parsedPhone = phoneUtil.parse("+" + mUSer.phone, null)
                val region = phoneUtil.getRegionCodeForNumber(parsedPhone)
                Timber.d("Region: $region")
                // A blank region, meaning the library cannot place the number, falls back to the
                // SIM country, and so does a parse failure.
                if (region.isNullOrBlank()) {
                    detectSimCountry()
                } else {
                    region.lowercase()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                detectSimCountry()
            }
        } else {
            detectSimCountry()
        }
    }

    @SuppressLint("HardwareIds")
    private fun detectSimCountry(): String? {
        return try {
            val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // An empty SIM ISO falls through to the network country, as does any exception during
            // the lookup.
            if (tm.simCountryIso.isNullOrEmpty()) detectNetworkCountry() else tm.simCountryIso
        } catch (e: Exception) {
            detectNetworkCountry()
        }
    }

    /**
     * Last step of the chain: returns whatever networkCountryIso reports, which may be empty, and
     * null only when the lookup throws.
     */
    fun detectNetworkCountry(): String? {
        return try {
            val tm =
                application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val country = tm.networkCountryIso
            Timber.tag("TAG").e("detectNetworkCountry: %s", country)
            country
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This method used for get string depend on local
     *
     * But it only work for phone whose android api is less the 17
     *
     * @param context associated context object
     * @param id associated string res id object
     * @param language associated string language object
     * @return String depend on region
     */
    private fun getStringByLocalBefore17(context: Context, id: Int, language: String): String {
        val resources = context.resources
        val assetManager = resources.assets
        val dm = resources.displayMetrics
        val conf = Configuration(resources.configuration)
        val defaultLocale = Locale(language)
        // Sets the JVM-wide default locale, which stays in effect after return and changes what
        // Locale.getDefault() gives elsewhere, such as in getMimeType.
        Locale.setDefault(defaultLocale)
        conf.locale = defaultLocale
        val defaultResources = Resources(assetManager, dm, conf)
        val s = defaultResources.getString(id)
        Resources(assetManager, dm, resources.configuration)
        return s
    }

    /**
     * This method used for get string depend on local
     *
     * it only work for phone whose android api is greater the 17
     *
     * @param context associated context object
     * @param id associated string res id object
     * @param language associated string language object
     * @return String depend on region
     */
    @TargetApi(17)
    private fun getStringByLocalPlus17(context: Context, id: Int, language: String): String {
        // Works on a copy so the app's own Resources keep their locale. A new configuration
        // context is created on every call just for this one lookup.
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(Locale(language))
        val conText: Context = context.createConfigurationContext(conf)
        return conText.resources.getString(id)
    }

    private fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later inspect the active network; older versions check only
        // NetworkInfo.isConnected and never probe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val hasNetworkCapabilities = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Timber.d("onAvailable: $activeNetwork, $hasNetworkCapabilities")
            // A network that claims INTERNET is still probed through its own socket factory, so
            // the probe goes over that network. Without the capability, the code falls back to the
            // NetworkInfo check.
            return if (hasNetworkCapabilities == true) {
                activeNetwork.socketFactory.validateNetwork()
            } else {
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
        } else {
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return !(activeNetworkInfo == null || !activeNetworkInfo.isConnected)
        }
    }

    // Probes connectivity by opening a TCP connection to a public DNS server, or to the host and
    // port that the settings maya.probe.host and maya.probe.port (system properties) name
    private fun SocketFactory.validateNetwork(): Boolean {
        var isSuccessful = false
        try {
            val socket: Socket? = createSocket()
            if (socket == null) {
                throw IOException("Socket is null.")
            } else {
                val socketAddress = InetSocketAddress(
                    System.getProperty("maya.probe.host", "8.8.8.8"), Integer.getInteger("maya.probe.port", 53))
                // use closes the socket whether connect succeeds or throws. With the 1500 ms
                // timeout, a network that drops packets makes safeApiCall wait about 1.5 s before
                // it returns a NETWORK error.
                socket.use { it.connect(socketAddress, 1500) }
                isSuccessful = true
            }
        } catch (e: IOException) {
            // Only IOException is caught, which covers timeouts and refused connections. Other
            // exceptions propagate into safeApiCall's catch.
            Timber.e("No internet connection. ${e}")
        }
        return isSuccessful
    }

    fun getMimeType(uri: Uri): String? {
        var mimeType: String? = null
        mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr: ContentResolver = application.contentResolver
            cr.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.getDefault()
                )
            )
        }
        return mimeType
    }
}
