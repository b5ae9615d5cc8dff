/*
 * Stand-in for Huawei Ads. loadAds posts one ad per non-empty slot id, or onAdFailed(204)
 * when there is none. A shown ad calls onAdShown, onAdCompleted, onRewarded, onAdClosed.
 */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.*;

public class RewardAdLoader implements IRewardAdLoader {
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Context context, String[] adIds) { this.adIds = adIds; }

    @Override
    public void setListener(RewardAdListener listener) { this.listener = listener; }

    @Override
    public void loadAds(int deviceType, boolean test) {
        Map<String, List<IRewardAd>> ads = new HashMap<String, List<IRewardAd>>();
        for (String id : adIds) {
            if (id != null && !id.isEmpty()) ads.put(id, Collections.<IRewardAd>singletonList(new Ad()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ads.isEmpty()) listener.onAdFailed(204);
            else listener.onAdsLoaded(ads);
        });
    }

    private static class Ad implements IRewardAd {
        @Override
        public boolean isExpired() { return false; }

        @Override
        public boolean isValid() { return true; }

        @Override
        public void show(Context context, IRewardAdStatusListener l) {
            // Runs all four callbacks at once with nothing on screen, unlike a real reward ad,
            // which reports them as the user watches.
            l.onAdShown();
            l.onAdCompleted();
            l.onRewarded();
            l.onAdClosed();
        }
    }
}
