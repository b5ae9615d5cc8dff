package com.sg.brironor.statistics;

import com.sg.brironor.huaweiad.BuildConfig;

/**
 * The ad settings in use. StartActivity.initData and jump copy them from the app's BuildConfig;
 * they start from the same values, so a screen opened directly works too.
 */
public class Constants {
    public static String SPLASH_ID = BuildConfig.SPLASH_ID;
    public static String INTERSTITIAL_POS_ID = BuildConfig.INTERSTITIAL_POS_ID;
    public static String BANNER_POS_ID = BuildConfig.BANNER_POS_ID;
    public static String RWDVd_POS_ID = BuildConfig.RWDVd_POS_ID;
    public static String NATIVE_POSITION_ID = BuildConfig.NATIVE_POSITION_ID;
    public static String orientation = BuildConfig.orientation;
    public static String MAIN_ACTIVITY = BuildConfig.MAIN_ACTIVITY;
    /**
     * Asks the ad SDK for test ads.
     */
    public static final boolean IS_TEST = false;
}
