package com.sg.brironor.huaweiad;

/**
 * The app's settings, read by reflection by StartActivity and the ad classes: the Huawei ad slot
 * ids, the screen orientation ("portrait" or "landscape"), the activity the splash goes on to,
 * and the crash platform's key and channel that the Application hands to InitMonkeySdk.
 * The owner replaces the slot ids and the crash key with the app's own.
 */
public final class BuildConfig {
    public static String SPLASH_ID = "splash_slot";
    public static String INTERSTITIAL_POS_ID = "interstitial_slot";
    public static String BANNER_POS_ID = "banner_slot";
    public static String RWDVd_POS_ID = "reward_slot";
    public static String NATIVE_POSITION_ID = "native_slot";
    public static String orientation = "landscape";
    public static String MAIN_ACTIVITY = "com.sg.brironor.huaweiad.MainActivity";
    public static String CRASH_KEY = "crash_key";
    public static String CHANNEL = "huawei";
}
