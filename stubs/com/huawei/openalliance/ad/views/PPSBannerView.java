/* Stand-in for Huawei Ads: an empty banner view; loadAd posts onAdLoaded, or onAdFailedToLoad(204) if no slot id. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

public class PPSBannerView extends FrameLayout {
    private String adId;
    private BannerAdListener listener;

    public PPSBannerView(Context context) { super(context); }

    public void setBannerRefresh(long seconds) {
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setAdId(String adId) { this.adId = adId; }

    public void setAdListener(BannerAdListener listener) { this.listener = listener; }

    /**
     * Posts only a callback and the view stays empty, while the real banner fetches and draws an
     * ad.
     */
    public void loadAd() {
        boolean hasId = adId != null && !adId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasId) listener.onAdLoaded();
            else listener.onAdFailedToLoad(204);
        });
    }
}
