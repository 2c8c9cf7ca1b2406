/*
 * Runs the splash screen: building the ViewModel reads the first-run flag, refreshes cached
 * features unless this is the first run, queues a one-off background worker, loads the
 * force-update popup values from remote config, starts a timed progress ticker and detects the
 * user region. The view binds to the progress LiveData and the ObservableFields, then calls
 * fetchDeepLink to fill bundle and uri from the launching intent. NPS content, the onboarding
 * slider, logout and setLanguage each return a new LiveData per call, filled later by a coroutine.
 * The two language helpers map a language code to flag and label resources.
 */
package com.zalrinex.mayaapaapp.ui.splash

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.local.PrefHelper
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.LangInfo
import com.zalrinex.mayaapaapp.data.model.UserRegion
import com.zalrinex.mayaapaapp.data.model.npsfeedback.Recommendation
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.HomeRepository
import com.zalrinex.mayaapaapp.data.repository.NpsRepository
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.services.InitialBackgroundWorker
import com.zalrinex.mayaapaapp.utils.NotificationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val app: Application,
    private val userRepository: UserRepository,
    private val regionRepository: RegionRepository,
    private val homeRepository: HomeRepository,
) : AndroidViewModel(app) {

    /**
     * Starts as an empty Bundle, so callers can put values before fetchDeepLink runs;
     * fetchDeepLink replaces it with the intent extras, or a new empty Bundle when the intent has
     * none.
     */
    var bundle: Bundle? = Bundle()
    /**
     * Can still be null right after fetchDeepLink returns, because the dynamic-link lookup fills
     * it later in a callback.
     */
    var uri: Uri? = null
    private val prefHelper = PrefHelper.getInstance(app)
    private val npsRepo = NpsRepository(app)
    /**
     * Assigned once in init, before fetchFeatures and fetchRemoteConfig use it; setFirstRun does
     * not change it.
     */
    val isFirstRun: Boolean
    /**
     * Carries the values 15, 30, …, 105 posted by initProgress.
     */
    private val progress = MediatorLiveData<Int>()
    private val disposable = CompositeDisposable()
    private val willUserLogout = MediatorLiveData<Boolean>()
    /**
     * Set in fetchRemoteConfig on both branches: true when the user is not logged in.
     */
    var openLoginPage: Boolean = false
    var appVersionCode = ObservableField<Long>(0)
    var redirectionUrl = ObservableField("")
    var popUpTitle = ObservableField("")
    var popUpMsg = ObservableField("")
    /**
     * Read once when the ViewModel is built; only a successful setLanguage updates it afterwards.
     */
    var keylang: String = regionRepository.getLang()
    val countryCode: String?

    init {
        // Must come first, because both fetchFeatures and the branch in fetchRemoteConfig depend
        // on it.
        isFirstRun = prefHelper.isFirstRun()
        if (!isFirstRun) {
            // Skipped on the first run; setLanguage calls fetchFeatures after the language has
            // been saved.
            fetchFeatures()
        }
        val refreshWorker: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(InitialBackgroundWorker::class.java).build()
        // Each new ViewModel queues another request, because enqueue is used without a unique work
        // name.
        WorkManager.getInstance(app).enqueue(refreshWorker)
        fetchRemoteConfig()
        initProgress()
        countryCode = regionRepository.detectUserRegion()
    }

    private fun fetchFeatures() {
        // GlobalScope is not cancelled when the ViewModel is cleared, so the fetch and save can
        // finish after the screen is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val response = regionRepository.fetchFeatures()
            if (response is ApiResponse.Success) {
                // The old features are deleted only after a successful response, so a failed fetch
                // keeps the cached list.
                regionRepository.deleteFeature()
                val features = response.data
                regionRepository.saveFeatures(features)

                // Also pushes the same list into the in-memory FeatureManager, alongside the
                // stored copy.
                FeatureManager.addFeatures(features, true)
            }
        }
    }

    private fun fetchRemoteConfig() {
        val isLoggedIn = UsersSharedInfoHelper.isUserLoggedIn(getApplication())
        openLoginPage = !isLoggedIn
        // Goes to the network on the first run or when the stored flag asks for it;
        // onRemoteConfigFetched sets that flag to true after a failed fetch, so the next launch
        // tries again.
        if (isFirstRun || regionRepository.isUpdateRemoteConfig()) {
            Timber.d("need update remote config: ${regionRepository.isUpdateRemoteConfig()}")
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task -> onRemoteConfigFetched(remoteConfig, task) }
        } else {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            Timber.d("splashDebug openLoginPage:$openLoginPage & isUserLoggedIn:$isLoggedIn")

            // Reads the values already active on the device without a network call.
            appVersionCode.set(remoteConfig.getLong("force_popup_app_version_code"))
            redirectionUrl.set(remoteConfig.getString("force_popup_app_redirection_url"))
            popUpTitle.set(remoteConfig.getString("force_popup_app_title"))
            popUpMsg.set(remoteConfig.getString("force_popup_app_msg"))
        }
    }

    private fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        // Stores true only when the fetch failed, so a success stops later launches from fetching
        // again.
        regionRepository.setUpdateRemoteConfig(!task.isSuccessful)

        // These reads run even after a failed fetch; they then return whatever values were active
        // before, or remote config's defaults.
        appVersionCode.set(remoteConfig.getLong("force_popup_app_version_code"))
        redirectionUrl.set(remoteConfig.getString("force_popup_app_redirection_url"))
        popUpTitle.set(remoteConfig.getString("force_popup_app_title"))
        popUpMsg.set(remoteConfig.getString("force_popup_app_msg"))
    }

    private fun initProgress() {
        // Starts at once and ticks every 300 ms, taking ticks t = 0 to 6, so progress goes 15, 30,
        // …, 105 over about 1.8 seconds.
        Observable.interval(0, 300, TimeUnit.MILLISECONDS).take(7).subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept in the CompositeDisposable so onCleared can stop a ticker that is still
                    // running.
                    disposable.add(d)
                }

                override fun onNext(t: Long) {
                    Timber.tag(TAG).d("onNext: %s", t)
                    // postValue is used because the ticks arrive off the main thread.
                    progress.postValue((15 * t + 15).toInt())
                }

                // Errors and completion are ignored; progress just keeps its last value.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun onCleared() {
        disposable.clear()
        disposable.dispose()
    }

    /**
     * A null intent leaves bundle and uri as they were.
     */
    fun fetchDeepLink(intent: Intent?) {
        if (intent != null) {
            bundle = intent.extras
            if (bundle == null) bundle = Bundle()
            uri = intent.data
            val deepLink = intent.getStringExtra("deep_link")
            // With a non-empty deep_link extra, redirect options parsed from the notification
            // extras take priority and go into the bundle; otherwise the deep_link string becomes
            // the uri and is also written back as the intent's data.
            if (!deepLink.isNullOrEmpty() && intent.extras != null) {
                val redirectActionOptions =
                    NotificationUtils.getRedirectOptionsFromNotification(intent.extras!!)
                if (redirectActionOptions != null) {
                    bundle?.putParcelable("REDIRECT_OPTIONS", redirectActionOptions)
                } else {
                    uri = Uri.parse(deepLink)
                    intent.data = uri
                }
            }
            // Firebase is asked only when neither the intent data nor deep_link gave a uri; the
            // result arrives later through onDeepLinkResult.
            if (uri == null)
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                        onDeepLinkResult(
                            pendingDynamicLinkData
                        )
                    }
            Timber.d("Date: ${Date()}")
        }
    }

    private fun onDeepLinkResult(deepLink: PendingDynamicLinkData?) {
        // A null result means there was no dynamic link, so uri stays null.
        if (deepLink != null) {
            uri = deepLink.link
        }
    }

    // Function to return a data class with language info
    fun getLangInfo(code: String): LangInfo {
        if (code == KeyWords.keylanguageBd) {
            return LangInfo(R.drawable.bd_flag, code, R.string.lang_bn_short)
        } else if (code == KeyWords.keyLanguageIn) {
            return LangInfo(R.drawable.india_flag, code, R.string.lang_hindi_short)
        } else if (code == KeyWords.keyLanguagePk) {
            return LangInfo(R.drawable.pakistan_flag, code, R.string.lang_urdu_short)
        } else if (code == KeyWords.keyLanguageUae) {
            return LangInfo(R.drawable.uae_flag, code, R.string.lang_arabic_short)
        } else if (code == KeyWords.keyLanguageEng) {
            return LangInfo(R.drawable.usa_flag, code, R.string.lang_en_short)
        } else return LangInfo(R.drawable.usa_flag, code, R.string.lang_en_short)
    }

    /**
     * Reads the stored language from homeRepository; unlike getLangInfo, an unknown code falls
     * back to the Bangla flag and label.
     */
    fun getLanginfo(): LangInfo {
        val code: String = homeRepository.getLang()
        if (code == KeyWords.keylanguageBd) {
            return LangInfo(R.drawable.bd_flag, code, R.string.lang_bn_short)
        } else if (code == KeyWords.keyLanguageIn) {
            return LangInfo(R.drawable.india_flag, code, R.string.lang_hindi_short)
        } else if (code == KeyWords.keyLanguagePk) {
            return LangInfo(R.drawable.pakistan_flag, code, R.string.lang_urdu_short)
        } else if (code == KeyWords.keyLanguageUae) {
            return LangInfo(R.drawable.uae_flag, code, R.string.lang_arabic_short)
        } else if (code == KeyWords.keyLanguageEng) {
            return LangInfo(R.drawable.usa_flag, code, R.string.lang_en_short)
        } else return LangInfo(R.drawable.bd_flag, code, R.string.lang_bn_short)
    }

    fun getLogoutUser(): MediatorLiveData<Boolean> {
        return willUserLogout
    }

    /**
     * Posts only a Success response, so on an error the returned LiveData never gets a value; each
     * call makes a new request and a new LiveData.
     */
    fun getNpsContents(): LiveData<ApiResponse<Recommendation?>> {
        val data = MediatorLiveData<ApiResponse<Recommendation?>>()
        viewModelScope.launch() {
            // The async call is awaited right away, so it runs in sequence inside the launched
            // coroutine.
            val npsContent = async {
                npsRepo.getNpsContents()
            }
            val response = npsContent.await()
            if (response is ApiResponse.Success) {
                data.postValue(response)
            }
        }
        return data
    }

    /**
     * Same flow as getNpsContents: only a Success is posted to a fresh LiveData.
     */
    fun getOnBoardSlider(): LiveData<ApiResponse<Recommendation?>> {
        val data = MediatorLiveData<ApiResponse<Recommendation?>>()
        viewModelScope.launch() {
            val sliderContent = async {
                npsRepo.getOnBoardSlider()
            }
            val response = sliderContent.await()
            if (response is ApiResponse.Success) {
                data.postValue(response)
            }
        }
        return data
    }

    fun getProgress(): LiveData<Int> {
        return progress
    }

    /**
     * Loading is posted before the request starts; Success is posted only after the user region
     * has been saved again, and any other response type posts nothing after Loading.
     */
    fun logout(): LiveData<DataResource<BaseResponse?>> {
        val d = MediatorLiveData<DataResource<BaseResponse?>>()
        d.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = userRepository.logout()) {
                is ApiResponse.Success -> {
                    var lang = regionRepository.getLang()
                    // With no stored language, the region is saved with the Bangla key.
                    if (lang == null) {
                        lang = KeyWords.keylanguageBd;
                    }
                    val userId = regionRepository.getUserId()
                    // The result of this save is not checked; the logout result is posted either
                    // way.
                    regionRepository.saveUserRegion(lang, userId)
                    d.postValue(DataResource.Success(response.data))
                }
                is ApiResponse.Error -> {
                    d.postValue(DataResource.Error(response.error))
                }
                else -> {}
            }
        }
        return d
    }

    /**
     * Saves the flag in preferences only; this instance's isFirstRun keeps its value.
     */
    fun setFirstRun() {
        prefHelper.setFirstRun()
    }

    fun setLanguage(lang: String): LiveData<ApiResponse<UserRegion?>> {
        Log.d(TAG, "setLanguage: $lang ")
        val d = MediatorLiveData<ApiResponse<UserRegion?>>()
        viewModelScope.launch() {
            // Sends the chosen language with the stored user id; the language is stored locally
            // only if this save succeeds.
            val save = async {
                val userId = regionRepository.getUserId()
                regionRepository.saveUserRegion(lang, userId)
            }
            val userRegion = save.await()
            Log.d(TAG, "setLanguage: $userRegion")
            if (userRegion is ApiResponse.Success) {
                regionRepository.setLanguage(lang)
                keylang = lang
                d.postValue(userRegion)
                // Marks the region as saved only on the success path.
                UsersSharedInfoHelper.savedRegion(getApplication(), true)
            }
            // Runs after the save has finished, whether or not it succeeded, so the feature list
            // is refreshed for the current language.
            fetchFeatures()
        }

        return d
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
