/*
 * Sets a one-hour minimum fetch interval and in-app defaults on the shared Remote Config instance,
 * starts a fetch-and-activate, and returns the instance at once. All three steps are asynchronous
 * and none is awaited, so values read right after the return may still be defaults or earlier
 * activated ones. Both overloads run the same steps.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zalrinex.mayaapaapp.R;

import timber.log.Timber;

public class FirebaseConfigHelper {

    public static FirebaseRemoteConfig fatchFirebaseData(Activity activity, Context context) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A fetch within 3600 seconds of the last successful one is served from the cache instead
        // of the server.
        long cacheExpiration = 3600; // 1 hour in seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Set default Remote Config parameter values.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        Timber.tag("sdjknamad").d("cacheExpiration:%s", cacheExpiration);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                    }
                });
        // Returned before the fetch finishes.
        return mFirebaseRemoteConfig;
    }
    public static FirebaseRemoteConfig fatchFirebaseData() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Same 3600-second minimum interval as the overload above.
        long cacheExpiration = 3600; // 1 hour in seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Set default Remote Config parameter values.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        Timber.tag("sdjknamad").d("cacheExpiration:%s", cacheExpiration);
        mFirebaseRemoteConfig.fetchAndActivate()
               .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                    }
                });
        return  mFirebaseRemoteConfig;
    }
}
