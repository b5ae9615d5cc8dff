/*
 * Classifies the device's active network connection for crash reports, using ConnectivityManager's
 * NetworkInfo API.
 */
package com.zendarel.uem.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Both answer 0 when offline. */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, or a network that is not yet connected, counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    /** 1 when connected. */
    public static int getNetworkState(Context context) {
        return active(context) == null ? 0 : 1;
    }

    /** 1 wifi, 2 mobile, 3 ethernet, 0 offline or other. */
    public static int getNetworkType(Context context) {
        // Each call queries the service again, so the result follows the current network.
        NetworkInfo info = active(context);
        if (info == null) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 3;
            // Other connected transports, such as Bluetooth or VPN, also give 0, so 0 alone does
            // not mean offline; getNetworkState tells the two apart.
            default:
                return 0;
        }
    }
}
