/* Stand-in for Huawei game services. */
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
    /** options is unused. */
    public static JosAppsClient getJosAppsClient(Activity activity, Object options) { return new JosAppsClient(); }

    public static AppUpdateClient getAppUpdateClient(Activity activity) { return new AppUpdateClient(); }
}
