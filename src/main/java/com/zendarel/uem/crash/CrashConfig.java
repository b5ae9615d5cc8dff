/*
 * Eagerly created singleton holding the context, app key and channel. Each reads null until
 * CrashAgent.init calls set, and a later set replaces all three.
 */
package com.zendarel.uem.crash;

import android.content.Context;

/** What CrashAgent.init was given. */
public final class CrashConfig {

    private static final CrashConfig INSTANCE = new CrashConfig();

    private Context context;
    private String appKey;
    private String channel;

    private CrashConfig() {
    }

    public static CrashConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so only code in the crash package can change the configuration.
     */
    void set(Context context, String appKey, String channel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
    }

    Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    String getChannel() {
        return channel;
    }
}
