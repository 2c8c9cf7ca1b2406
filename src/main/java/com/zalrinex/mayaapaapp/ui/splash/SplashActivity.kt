/*
 * The splash screen's startup work. When created, it works out which base URLs the app should use
 * and stores them in shared user data, then passes the launch intent to the view model for deep
 * links, schedules a periodic token-update job, and records analytics for the screen.
 * saveBaseUrlData reads Firebase Remote Config. Remote URLs are stored only when the flag is
 * "true" and the stored user id is above the configured threshold; every other branch stores the
 * ConfigUrl defaults. Any exception during the URL step is logged and swallowed, so onCreate
 * always goes on to the deep link, worker and analytics calls.
 */
package com.zalrinex.mayaapaapp.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.MayaApp
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes; the first access is the fetchDeepLink call in onCreate.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    // work manager for update device token
    private fun runFCMTokenUpdateWorker() {
        // The worker gets an empty input Data, so it receives no keys from this screen.
        val data = Data.Builder()
            .build()
        // WorkManager holds each run until the device has a connected network.
        val myConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The request repeats every 2 days, and its tag matches the unique work name used below.
        val dailyClean =
            PeriodicWorkRequest.Builder(
                FCMTokenUpdateWorker::class.java,
                2,
                TimeUnit.DAYS
            )
                .setConstraints(myConstraints)
                .setInputData(data)
                .addTag("fcmTokenUpdater")
                .build()
        // With KEEP, an existing periodic job named "fcmTokenUpdater" stays in place and this
        // request is dropped, so enqueuing on every launch does not restart the 2-day period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "fcmTokenUpdater",
            ExistingPeriodicWorkPolicy.KEEP,
            dailyClean
        )
    }

    // save base url data
    private fun saveBaseUrlData() {
        // The try covers both the fetch and every save. If an exception is thrown partway, the
        // keys written before it keep their new values and the rest keep whatever was stored
        // earlier.
        try {
            Timber.tag("dsahjjdsa").d("2")
            val mayaApp = MayaApp.getInstance()
            Timber.tag("dsahjjdsa").d("3")
            val firebaseRemoteConfig: FirebaseRemoteConfig =
                FirebaseConfigHelper.fatchFirebaseData(this, mayaApp)
            Timber.tag("dsahjjdsa").d("4")
            // The flag is compared as text: only the exact string "true" enables remote URLs, and
            // any other value sends control to the defaults branch.
            val isHaveCheckBaseUrl = firebaseRemoteConfig.getString("isHaveCheckBaseUrlFromConfig")
            if (isHaveCheckBaseUrl == "true") {
                Timber.tag("dsahjjdsa").d("5")
                Timber.tag("dsahjjdsa").d("6")
                // All four remote URLs are read before the user is checked. Each one is later
                // compared with "" to decide between it and its ConfigUrl default.
                val mayaAppBaseUrl =
                    ValidateHelper.validateStringData(firebaseRemoteConfig.getString("base_url_maya_dash_apa"))
                val mayaWebsiteBaseUrl =
                    ValidateHelper.validateStringData(
                        firebaseRemoteConfig.getString("base_url_maya_dot_com")
                    )
                val mayaMongoDbBaseUrl =
                    ValidateHelper.validateStringData(firebaseRemoteConfig.getString("base_url_mongo_db"))
                val mayaVasUrl = ValidateHelper.validateStringData(firebaseRemoteConfig.getString("base_url_vas"))
                Timber.tag("dsahjjdsa")
                    .d("7 mayaAppBaseUrl" + mayaAppBaseUrl + " mayaWebsiteBaseUrl:" + mayaWebsiteBaseUrl + " mayaMongoDbBaseUrl:" + mayaMongoDbBaseUrl + " mayaVasUrl:" + mayaVasUrl)

                // only users whose id is above this threshold get the remote base urls
                val divideTimeUser =
                    ValidateHelper.validateStringDataToInteger(
                        ValidateHelper.validateStringData(
                            firebaseRemoteConfig.getString("divide_base_url_after")
                        )
                    )

                Timber.tag("dsahjjdsa")
                    .d("8: divide_base_url_after:%s", divideTimeUser)
                // A threshold of -1 stores all four defaults without reading the user id.
                if (divideTimeUser == -1) {
                    UsersSharedInfoHelper.saveUserData(
                        applicationContext, KeyWords.keyMayaAppBaseUrl,
                        ConfigUrl.mayaAppBaseUrl
                    )
                    UsersSharedInfoHelper.saveUserData(
                        applicationContext, KeyWords.keyMayaWebsiteBaseUrl,
                        ConfigUrl.mayaWebsiteBaseUrl
                    )
                    UsersSharedInfoHelper.saveUserData(
                        applicationContext, KeyWords.keyMayaMongoDbServerBaseUrl,
                        ConfigUrl.mongoDbServerBaseUrl
                    )
                    UsersSharedInfoHelper.saveUserData(
                        applicationContext, KeyWords.keyMayaVasBaseUrl,
                        ConfigUrl.robiBaseUrl
                    )
                } else {
                    // The stored user id is a string and goes through the same integer conversion
                    // as the threshold before the two are compared.
                    val userId = ValidateHelper.validateStringDataToInteger(
                        UsersSharedInfoHelper.getUserId(
                            applicationContext
                        )
                    )
                    // The comparison is strict. With a threshold of 1000, user 1001 gets the
                    // remote URLs, while user 1000 falls to the defaults branch.
                    if (divideTimeUser < userId) {
                        Timber.tag("dsahjjdsa").d("9")
                        // Each key falls back on its own. If the remote app URL is empty but the
                        // website URL is set, keyMayaAppBaseUrl gets ConfigUrl.mayaAppBaseUrl
                        // while keyMayaWebsiteBaseUrl gets the remote value.
                        if (mayaAppBaseUrl != "") {
                            Timber.tag("dsahjjdsa").d("10:")
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext, KeyWords.keyMayaAppBaseUrl,
                                mayaAppBaseUrl
                            )
                        } else {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext, KeyWords.keyMayaAppBaseUrl,
                                ConfigUrl.mayaAppBaseUrl
                            )
                        }
                        if (mayaWebsiteBaseUrl != "") {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext, KeyWords.keyMayaWebsiteBaseUrl,
                                mayaWebsiteBaseUrl
                            )
                        } else {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext, KeyWords.keyMayaWebsiteBaseUrl,
                                ConfigUrl.mayaWebsiteBaseUrl
                            )
                        }
                        if (mayaMongoDbBaseUrl != "") {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext,
                                KeyWords.keyMayaMongoDbServerBaseUrl, mayaMongoDbBaseUrl
                            )
                        } else {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext,
                                KeyWords.keyMayaMongoDbServerBaseUrl, ConfigUrl.mongoDbServerBaseUrl
                            )
                        }
                        if (mayaVasUrl != "") {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext,
                                KeyWords.keyMayaVasBaseUrl, mayaVasUrl
                            )
                        } else {
                            UsersSharedInfoHelper.saveUserData(
                                applicationContext,
                                KeyWords.keyMayaVasBaseUrl, ConfigUrl.robiBaseUrl
                            )
                        }
                    } else {
                        // Users at or below the threshold get all four defaults, even when remote
                        // URLs are present.
                        UsersSharedInfoHelper.saveUserData(
                            applicationContext, KeyWords.keyMayaAppBaseUrl,
                            ConfigUrl.mayaAppBaseUrl
                        )
                        UsersSharedInfoHelper.saveUserData(
                            applicationContext, KeyWords.keyMayaWebsiteBaseUrl,
                            ConfigUrl.mayaWebsiteBaseUrl
                        )
                        UsersSharedInfoHelper.saveUserData(
                            applicationContext, KeyWords.keyMayaMongoDbServerBaseUrl,
                            ConfigUrl.mongoDbServerBaseUrl
                        )
                        UsersSharedInfoHelper.saveUserData(
                            applicationContext, KeyWords.keyMayaVasBaseUrl,
                            ConfigUrl.robiBaseUrl
                        )
                    }
                }
            } else {
                // The flag is anything other than "true", so the remote URL keys are ignored and
                // the defaults are written.
                Timber.tag("fuhbsans").d("10")
                UsersSharedInfoHelper.saveUserData(
                    applicationContext, KeyWords.keyMayaAppBaseUrl,
                    ConfigUrl.mayaAppBaseUrl
                )
                UsersSharedInfoHelper.saveUserData(
                    applicationContext, KeyWords.keyMayaWebsiteBaseUrl,
                    ConfigUrl.mayaWebsiteBaseUrl
                )
                UsersSharedInfoHelper.saveUserData(
                    applicationContext, KeyWords.keyMayaMongoDbServerBaseUrl,
                    ConfigUrl.mongoDbServerBaseUrl
                )
                UsersSharedInfoHelper.saveUserData(
                    applicationContext, KeyWords.keyMayaVasBaseUrl,
                    ConfigUrl.robiBaseUrl
                )
            }
            // Reached only when every save above finished without throwing.
            Timber.tag("fuhbsans").d("11")
        } catch (e: java.lang.Exception) {
            Timber.tag("fuhbsans").d("12 exception:%s", e.toString())
        }
    }

    /**
     * The steps run in order on the main thread. The base URLs are saved synchronously before the
     * intent reaches the view model, and the worker and analytics calls come last. A recreated
     * activity repeats all of them, but KEEP leaves the scheduled job unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // save base url
        saveBaseUrlData()
        // The launch intent is passed to the view model for deep links after the URL keys have
        // been written.
        splashViewModel.fetchDeepLink(intent)
        // work manager call for set device token
        runFCMTokenUpdateWorker()
        // set screen name and event for analytics
        AnalyticsHelper.saveAnalyticsScreenName(this, "splash_screen")
        // A launch event is logged with an empty extra list each time onCreate runs, including
        // recreations after configuration changes.
        AnalyticsHelper.saveAnalyticsEventNameData(
            this, "splash_screen",
            "screen", "app_launch",
            emptyList()
        )
    }
}
