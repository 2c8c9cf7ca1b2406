/*
 * Asks ConnectivityManager for the active network and maps it to one of the three constants.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection status as a number: 0 not connected, 1 Wi-Fi, 2 mobile data.
 */
public class NetworkUtil {
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0;
    public static final int NETWORK_STATUS_WIFI = 1;
    public static final int NETWORK_STATUS_MOBILE = 2;

    public static int getConnectivityStatusString(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a connected Wi-Fi or mobile network gets a non-zero code; a null network, one still
        // connecting, or a connected network of another type such as Ethernet all fall through to
        // NETWORK_STATUS_NOT_CONNECTED.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_STATUS_WIFI;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_STATUS_MOBILE;
            }
        }
        return NETWORK_STATUS_NOT_CONNECTED;
    }
}
