/* Stand-in for a Huawei Ads listener. */
package com.huawei.openalliance.ad.inter.listeners;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClosed();
}
