/* Stand-in for Huawei Ads: a per-process singleton. Test hook: reset() drops it. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static HiAd instance;
    private boolean enableUserInfo;

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) instance = new HiAd();
        return instance;
    }

    public static synchronized void reset() { instance = null; }

    public boolean isEnableUserInfo() { return enableUserInfo; }

    public void enableUserInfo(boolean enable) { enableUserInfo = enable; }

    /**
     * Empty in this stub, while Huawei Ads turns on its SDK logging here.
     */
    public void initLog(boolean enable, int level) {
    }
}
