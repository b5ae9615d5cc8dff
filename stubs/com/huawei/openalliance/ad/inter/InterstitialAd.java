/*
 * Stand-in for Huawei Ads. loadAd posts onAdLoaded (then isLoaded()) for a non-empty slot id,
 * else onAdFailed(204); show() posts onAdClosed.
 */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) { this.adId = adId; }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        boolean hasId = adId != null && !adId.isEmpty();
        main.post(() -> {
            loaded = hasId;
            if (hasId) listener.onAdLoaded();
            else listener.onAdFailed(204);
        });
    }

    public boolean isLoaded() { return loaded; }

    /**
     * Displays nothing and only posts onAdClosed, while a real interstitial first opens a
     * full-screen ad.
     */
    public void show() { main.post(() -> listener.onAdClosed()); }
}
