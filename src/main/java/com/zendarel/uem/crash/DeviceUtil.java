/*
 * Supplies a device identifier and the default time zone id for crash reports.
 */
package com.zendarel.uem.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.TimeZone;
import java.util.UUID;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * ANDROID_ID of the context CrashAgent.init was given, or, where there is none, a random id
     * kept in preferences; null before init.
     */
    public static String getDeviceId() {
        Context context = CrashConfig.getInstance().getContext();
        if (context == null) {
            return null;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isEmpty covers both a null and an empty ANDROID_ID.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("uem_crash", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        if (id == null) {
            // Created once and stored, so later calls return the same id until the app's data is
            // cleared.
            id = UUID.randomUUID().toString();
            // apply writes in the background; the id is returned at once either way.
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
