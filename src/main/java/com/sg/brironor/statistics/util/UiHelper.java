/*
 * Reports the orientation of the current resource configuration, not the configured
 * Constants.orientation setting.
 */
package com.sg.brironor.statistics.util;

import android.content.Context;
import android.content.res.Configuration;

public class UiHelper {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
