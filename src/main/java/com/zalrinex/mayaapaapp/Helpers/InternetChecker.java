package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's current connection from ConnectivityManager.
 */
public class InternetChecker {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when the connection in use is mobile data (the operator can then see the number).
     */
    public static boolean getMobileDataStatus(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * "wifi", "mobile", another connection's type name, or "none".
     */
    public static String networkType(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "none";
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return networkInfo.getTypeName();
    }
}
