// Stands in for the union SDK runtime's SdkLoader: init keeps the context, and the module
// loaders answer whether init has run.
package com.zendarel.unionsdk.api.run;

import android.content.Context;

public final class SdkLoader {

    private static Context context;

    private SdkLoader() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static boolean loadShell(Context ctx) {
        return context != null;
    }

    public static boolean loadPush(Context ctx) {
        return context != null;
    }

    public static boolean loadFeedback(Context ctx) {
        return context != null;
    }

    public static boolean preloadAmber(Context ctx) {
        return context != null;
    }
}
