/*
 * Process-wide application object: Android creates it once per process, the constructor publishes
 * it through getInstance, and onCreate runs startup in a fixed order before any activity or
 * service starts. onCreate lets Hilt finish setup in super.onCreate and initializes session and
 * foreground tracking. It then runs locale, Firebase and UI-library setup in try blocks that
 * discard exceptions, and finally enqueues the popup-config worker and starts the Facebook and
 * Twilio SDKs with no catch. The instance also owns shared services created on first request: one
 * Volley RequestQueue, one analytics Tracker per TrackerName, and the WorkManager configuration
 * that builds workers through the injected Hilt factory.
 */
package com.zalrinex.mayaapaapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zalrinex.mayaapaapp.Helpers.Foreground;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.preference_manager.SessionManager;
import com.zalrinex.mayaapaapp.services.PopupConfigWorker;
import com.zalrinex.mayaapaapp.utils.LocaleUtils;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import dagger.hilt.android.HiltAndroidApp;

import info.ixroza.twiliovideocall.TwilioSdk;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp
public class MayaApp extends Hilt_MayaApp implements Configuration.Provider {

    /**
     * Used both as the log tag and as the default Volley request tag in addToRequestQueue, so
     * RequestQueue.cancelAll(TAG) would cancel every request queued without its own tag.
     */
    public static final String TAG = "MayaApplication";
    /**
     * Notifications pick a channel by these ids. Changing either string creates a new channel on
     * the next start and leaves the old one, with its user settings, in place.
     */
    public static final String CHANNEL_ID = "Maya Notifications";
    public static final String SILENT_CHANNEL_ID = "Maya Notifications and Reminders";
    private static MayaApp mInstance;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static final String PROPERTY_ID = "YOUR_GA_PROPERTY_ID";
    /**
     * Topic name for promotional stuff
     */
    private static final String FRIENDLY_ENGAGE_TOPIC = "friendly_engage";

    private RequestQueue mRequestQueue;
    private User cacheUser;
    private HashMap<String, String> cacheUserInfoMap;

    /**
     * Holds -1 until setUserCount is first called, so getUserCount can tell never-set apart from a
     * real count of 0.
     */
    private int userCount = -1;

    public HashMap<TrackerName, Tracker> trackers = new HashMap<>();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Android constructs the Application before attachBaseContext and onCreate, so getInstance
     * returns this object from then on. Calls that need a Context fail on it until
     * attachBaseContext has run.
     */
    public MayaApp() {
        mInstance = this;
    }

    /**
     * Works from any Context in this process. An Activity or Service resolves through
     * getApplicationContext, while the application itself is returned directly. The cast throws
     * ClassCastException if the process's application class is not MayaApp.
     */
    public static MayaApp getApplication(Context context) {
        if (context instanceof MayaApp) {
            return (MayaApp) context;
        }
        return (MayaApp) context.getApplicationContext();
    }

    /**
     * Singleton handler
     */
    public static synchronized MayaApp getInstance() {
        return mInstance;
    }

    /**
     * Hilt fills this during super.onCreate() and it is null before then, so
     * getWorkManagerConfiguration must not be used earlier.
     */
    @Inject public HiltWorkerFactory workerFactory;


    // Swallows RxJava errors that would otherwise crash the app
    private static void onRxError(Throwable throwable) {
    }

    /**
     * Initialize firebase remote config
     */
    private void initFirebaseConfiguration() {

        // Initializes the default FirebaseApp before the Firebase getInstance() calls below, which
        // depend on it.
        FirebaseApp.initializeApp(this);
        // Firebase requires setPersistenceEnabled before any other use of the database instance,
        // or it throws. That exception is caught in onCreate, and the later setup steps still run.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);//offline mode
        // Topic subscriptions run asynchronously and their Tasks are not observed. Each process
        // start calls them again.
        FirebaseMessaging.getInstance().subscribeToTopic(FRIENDLY_ENGAGE_TOPIC); // Promotional Topic
        FirebaseMessaging.getInstance().subscribeToTopic("UPDATE_RC"); // Update Remote Config
        // The fetch interval below is 12 * 3600 = 43,200 seconds, so fetchAndActivate reuses
        // values fetched within the last 12 hours instead of contacting the server again.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(); // Remote Config
        //Set Configuration
        FirebaseRemoteConfigSettings fetchInterval = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(12 * 3600).build();

        //Apply Configurations
        firebaseRemoteConfig.setConfigSettingsAsync(fetchInterval);
        // Defaults from R.xml.remote_config_defaults answer every key until a fetched value is
        // activated, including while offline and before the first successful fetch.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        //Sync Your App with Remote Config's Server
        firebaseRemoteConfig.fetchAndActivate()
                .addOnSuccessListener(MayaApp::onFetchActivated);
    }

    /**
     * Receives fetchAndActivate's result, which is true when newly fetched values were activated.
     * The body ignores it, so activation itself is the only effect.
     */
    private static void onFetchActivated(Boolean aBoolean) {
    }

    /**
     * Uses enqueue rather than enqueueUniqueWork, so every call adds a new PopupConfigWorker run.
     * Since onCreate calls it once, that means one run per process start.
     */
    private void setupPopupConfig() {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PopupConfigWorker.class).build();
        WorkManager.getInstance(this).enqueue(workRequest);
    }

    /**
     * Creating a channel whose id already exists updates at most its name and description, never
     * the importance the user may have adjusted, so running this on every start does not reset
     * user settings.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            int priority = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);
            NotificationChannel silent_channel = new NotificationChannel(SILENT_CHANNEL_ID, CHANNEL_ID, priority);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                notificationManager.createNotificationChannel(silent_channel);
            }
        }
    }

    /**
     * Installs MultiDex support.
     *
     * @param base default context
     */
    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install must come after super.attachBaseContext, which supplies the base
        // context it reads, and before onCreate, so classes outside the primary dex can load
        // during startup.
        super.attachBaseContext(base);
        MultiDex.install(this);

    }


    /**
     * The cached user and the info map below live only in memory on this object. Both are null
     * until set and are lost when the process is killed.
     */
    public User getCacheUser() {
        return cacheUser;
    }

    public void setCacheUser(User cacheUser) {
        this.cacheUser = cacheUser;
    }

    public HashMap<String, String> getCacheUserInfoMap() {
        return cacheUserInfoMap;
    }

    public void setCacheUserInfoMap(HashMap<String, String> cacheUserInfoMap) {
        this.cacheUserInfoMap = cacheUserInfoMap;
    }

    /**
     * Built on first call from the application context, so the queue outlives any Activity and is
     * shared by both addToRequestQueue overloads.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * Synchronized so that two threads asking for the same tracker create it once. For example,
     * the first getTracker(GLOBAL_TRACKER) builds a tracker from R.xml.global_tracker, enables
     * advertising-id collection and caches it, and later calls return that same object.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {
            Tracker t;

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(0);

            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);
            } else {
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }

            t.enableAdvertisingIdCollection(true);
            trackers.put(trackerId, t);
        }
        return trackers.get(trackerId);
    }


    /**
     * TextUtils.isEmpty treats null and empty alike, so addToRequestQueue(req, null) tags the
     * request with TAG just as the one-argument overload does. A non-empty tag lets callers cancel
     * that group with RequestQueue.cancelAll(tag).
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * WorkManager calls this when it initializes through Configuration.Provider. The returned
     * config makes it create workers with Hilt's factory, so workers can receive injected
     * dependencies.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }


    /**
     * The framework applies the change first in super, and then LocaleUtils.updateConfig receives
     * the new configuration together with this application.
     */
    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged: " + newConfig.locale);
        Log.d(TAG, "onConfigurationChanged: " + newConfig.locale.getLanguage());
        super.onConfigurationChanged(newConfig);
        LocaleUtils.INSTANCE.updateConfig(this, newConfig);
    }

    /**
     * @return userCount
     */
    public int getUserCount() {
        return userCount;
    }

    /**
     * @param userCount Set userCount
     */
    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * super.onCreate() must stay first because it performs the Hilt injection that workerFactory,
     * and therefore setupPopupConfig's WorkManager use, depends on. SessionManager and Foreground
     * are initialized outside any try, so a failure there aborts startup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag(TAG).d("onCreate");
        SessionManager.INSTANCE.init(this);
        Foreground.init(this);
        // Locale and Firebase setup each run in their own block, so an exception there does not
        // leave channels, ImageLoader or the Rx handler unset. The steps after the catch still run.
        try {
            // A null saved language makes new Locale throw. The catch below absorbs it, and the
            // rest of this block is skipped.
            LocaleUtils.INSTANCE.setLocale(new Locale(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext())));
            LocaleUtils.INSTANCE.updateConfig(this, getBaseContext().getResources().getConfiguration());
        } catch (Exception ignored) {
        }
        try {
            initFirebaseConfiguration();
        } catch (Exception ignored) {
        }
        try {
            // Order matters inside this block: if channel creation throws, the vector flag,
            // ImageLoader setup and the Rx error handler below are all skipped.
            createNotificationChannel();


            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            Timber.d("inApplication2");

            // Create global configuration and initialize ImageLoader with this configuration
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true)
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .displayer(new FadeInBitmapDisplayer(300))
                    .build();

            // The disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes. WeakMemoryCache
            // lets the garbage collector drop cached bitmaps under memory pressure, and the
            // default options fade images in over 300 ms.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration
                    .Builder(getApplicationContext())
                    .defaultDisplayImageOptions(defaultOptions)
                    .memoryCache(new WeakMemoryCache())
                    .discCacheSize(100 * 1024 * 1024).build();

            // ImageLoader throws if it is used before init, so every screen that loads images
            // depends on this step having completed.
            ImageLoader.getInstance().init(config);


            // This is installed for the whole process, whether or not the network is available at
            // startup.
            RxJavaPlugins.setErrorHandler(MayaApp::onRxError);


        } catch (Exception ignored) {

        }
        // From here on nothing is wrapped in try, so an exception from token storage, worker setup
        // or the SDK starts propagates out of onCreate.
        Timber.tag(TAG).d("onCreate: %s", (UsersSharedInfoHelper.isNeedUpdateFCM(this)));
        ConfigUrl.storeToken(this);

        setupPopupConfig();

        // Debug mode plus APP_EVENTS logging makes the Facebook SDK write app-event activity to
        // the log, and activateApp then records an app activation event.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        AppEventsLogger.activateApp(this);

        TwilioSdk.INSTANCE.initSdk(this);

    }


    /**
     * Android calls onTerminate only in emulated process environments, not on production devices,
     * so cleanup placed here would not run on real phones.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        Timber.d("onTerminate: ");


    }

    /**
     * Tracker name for global analytics
     */
    public enum TrackerName {
        /**
         * Each constant selects a tracker source in getTracker: APP_TRACKER uses PROPERTY_ID,
         * GLOBAL_TRACKER uses R.xml.global_tracker, and ECOMMERCE_TRACKER reaches
         * R.xml.ecommerce_tracker through the else branch.
         */
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
}
