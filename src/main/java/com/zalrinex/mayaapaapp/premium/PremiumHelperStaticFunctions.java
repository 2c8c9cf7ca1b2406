package com.zalrinex.mayaapaapp.premium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with requests and purchases: the Android ID of this device and app signer.
 */
public class PremiumHelperStaticFunctions {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
