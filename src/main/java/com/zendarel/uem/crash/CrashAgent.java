/*
 * Starts crash reporting. It stores the configuration, records the device info once, and installs
 * a handler that writes each uncaught exception as a JSON row of type 909 to the local database.
 * It then starts an upload.
 */
package com.zendarel.uem.crash;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

/** Entry of crash reporting. */
public final class CrashAgent {

    public static final int TYPE_DEVICE = 102;
    public static final int TYPE_CRASH = 909;

    private CrashAgent() {
    }

    /** Keeps key and channel, saves the device info, records uncaught crashes, uploads. */
    public static void init(Application app, String key, String channel) {
        // Runs first, because saveDeviceInfo reads the channel from CrashConfig.
        CrashConfig.getInstance().set(app, key, channel);
        CrashUtil.saveDeviceInfo(app);
        // Kept so that each crash is still passed on to the handler installed before this one.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                JSONObject crash = new JSONObject();
                crash.put("time", System.currentTimeMillis());
                crash.put("thread", thread.getName());
                crash.put("stack", Log.getStackTraceString(e));
                // Written before the previous handler runs, since that handler may end the
                // process.
                CrashUtil.getDatabase(app).insert(TYPE_CRASH, crash.toString());
            } catch (Exception ex) {
                CrashUtil.logError("record crash failed " + ex);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
        new CrashUploader(app).upload();
    }
}
