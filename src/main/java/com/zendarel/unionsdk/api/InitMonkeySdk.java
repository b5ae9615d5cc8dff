/*
 * Entry points for starting the SDK: loading the native library, preloading optional modules and
 * setting up the crash agent. loadInit loads the native library, logs the elapsed time and calls
 * SdkLoader.init, reporting any failure as false instead of throwing. ADX_FLAG, set by the
 * two-argument loadInit, decides isAndroidX, which otherwise probes the class path. The load*
 * helpers forward to SdkLoader, and initParams hands a key and channel from a map to
 * CrashAgent.init.
 */
package com.zendarel.unionsdk.api;

import android.app.Application;
import android.content.Context;

import com.zendarel.uem.crash.CrashAgent;
import com.zendarel.unionsdk.api.run.Logger;
import com.zendarel.unionsdk.api.run.SdkLoader;

import java.util.Calendar;
import java.util.Map;

public class InitMonkeySdk {
    public static String UNION_TAG = "Monkey";
    /**
     * Stays UNKNOW unless the two-argument loadInit sets it, leaving isAndroidX to probe classes.
     */
    private static AndroidXFlag ADX_FLAG = AndroidXFlag.UNKNOW;

    /**
     * Returns false when an Exception is thrown or the native library cannot be loaded
     * (UnsatisfiedLinkError from loadLibrary).
     */
    public static boolean loadInit(Context context) {
        boolean isSuccess = true;
        try {
            // The measured time spans the library load and the log call between the two
            // timestamps.
            long startTime = Calendar.getInstance().getTimeInMillis();
            Logger.logAlways(UNION_TAG, "-------------monkey burn-----------", true);
            System.loadLibrary("mgunion");
            Logger.logAlways(UNION_TAG, "-------------kid monkey-----------", true);
            Logger.log("TIME_TEST", "单纯加载so库时间:" + (Calendar.getInstance().getTimeInMillis() - startTime));
            SdkLoader.init(context);
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Same as the one-argument form, except the flag is stored first, so it holds even when the
     * library fails to load.
     */
    public static boolean loadInit(Context context, AndroidXFlag flag) {
        boolean isSuccess = true;
        try {
            ADX_FLAG = flag;
            long startTime = Calendar.getInstance().getTimeInMillis();
            Logger.logAlways(UNION_TAG, "-------------monkey burn-----------", true);
            System.loadLibrary("mgunion");
            Logger.logAlways(UNION_TAG, "-------------kid monkey-----------", true);
            Logger.log("TIME_TEST", "单纯加载so库时间:" + (Calendar.getInstance().getTimeInMillis() - startTime));
            SdkLoader.init(context);
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

    public static boolean isAndroidX() {
        if (ADX_FLAG == AndroidXFlag.NO) {
            return false;
        }
        if (ADX_FLAG == AndroidXFlag.YES) {
            return true;
        }
        // Neither YES nor NO: the result comes from whether an AndroidX class loads; nothing is
        // cached, so each call repeats this probe, and catching Throwable turns linkage errors
        // into false.
        try {
            Class.forName("androidx.core.app.ActivityCompat");
            Logger.log(UNION_TAG, "Class.forName(\"androidx.core.app.ActivityCompat\")==null");
            return true;
        } catch (Throwable e) {
            Logger.log(UNION_TAG, "ClassNotFoundException e");
        }
        return false;
    }

    /**
     * 预加载 shell 模块
     *
     */
    public static boolean loadShell(Context app) {
        return SdkLoader.loadShell(app);
    }

    /**
     * 预加载推送模块
     *
     */
    public static boolean loadPush(Context app) {
        return SdkLoader.loadPush(app);
    }

    /**
     * 预加载反馈模块
     *
     */
    public static boolean loadFeedback(Context app) {
        return SdkLoader.loadFeedback(app);
    }

    /**
     * 预加载 amber 模块
     *
     */
    public static boolean loadAmber(Context app) {
        return SdkLoader.preloadAmber(app);
    }

    /**
     * crash 平台
     *
     */
    public static void initParams(Context app, Map params) {
        // A null map does nothing; otherwise the context is cast to Application and both values to
        // String.
        if (params != null) {
            Application application = (Application) app;
            String key = (String) params.get(KeyConstants.AMBER_KEY);
            String channel = (String) params.get(KeyConstants.APP_CHANNEL);
            // Anything CrashAgent.init throws is logged, not rethrown, so callers get no result.
            try {
                CrashAgent.init(application, key, channel);
            } catch (Exception e) {
                Logger.log(UNION_TAG, "initParams Exception:" + e.getMessage());
            } catch (Throwable e) {
                Logger.log(UNION_TAG, "initParams Throwable:" + e.getMessage());
            }
        }
    }

}
