/* Stand-in for a Huawei Ads listener. */
package com.huawei.openalliance.ad.inter.listeners;

public interface BannerAdListener {
    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdClosed();
}
