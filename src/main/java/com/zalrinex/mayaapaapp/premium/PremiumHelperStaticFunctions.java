package com.zalrinex.mayaapaapp.premium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Static helpers shared by the premium screens and the requests that name this device.
 */
public class PremiumHelperStaticFunctions {

    /**
     * The id of this device (Settings.Secure.ANDROID_ID), sent with requests as device_id.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
