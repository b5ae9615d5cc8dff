// Stands in for the union SDK runtime's Logger (com.zendarel.unionsdk.api.run): writes to logcat.
package com.zendarel.unionsdk.api.run;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void logAlways(String tag, String msg, boolean always) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
