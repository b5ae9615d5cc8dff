/* Stand-in for Huawei Ads: a loaded reward ad. */
package com.huawei.openalliance.ad.inter.data;

import android.content.Context;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

public interface IRewardAd {
    boolean isExpired();

    boolean isValid();

    void show(Context context, IRewardAdStatusListener listener);
}
