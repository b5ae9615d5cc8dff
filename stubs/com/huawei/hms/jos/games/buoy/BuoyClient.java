/* Stand-in for the Huawei game buoy. Test hooks: isFloatWindowVisible(), reset(). */
package com.huawei.hms.jos.games.buoy;

public class BuoyClient {
    private static boolean visible;

    public static boolean isFloatWindowVisible() { return visible; }

    public static void reset() { visible = false; }

    public void showFloatWindow() { visible = true; }

    public void hideFloatWindow() { visible = false; }
}
