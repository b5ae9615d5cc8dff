/* Stand-in for Huawei Ads: available when the first slot id is not null. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();

    public static HiAdSplash getInstance(Context context) { return INSTANCE; }

    public void setSloganDefTime(int millis) {
    }

    public boolean isAvailable(AdSlotParam param) { return param.getFirstAdId() != null; }
}
