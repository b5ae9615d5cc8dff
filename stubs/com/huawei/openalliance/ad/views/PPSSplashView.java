/*
 * Stand-in for Huawei Ads: a splash view that shows the slogan it is given. loadAd posts onAdLoaded, then onAdDismissed,
 * for a non-empty first slot id, else onAdFailedToLoad(204), each to the listener set when it runs.
 */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdSlotParam param;
    private AdListener listener;

    public PPSSplashView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdSlotParam(AdSlotParam param) { this.param = param; }

    public void setSloganResId(int resId) { setBackgroundResource(resId); }

    public void setLogo(View logo) {
    }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd() {
        String id = param.getFirstAdId();
        Handler main = new Handler(Looper.getMainLooper());
        if (id == null || id.isEmpty()) {
            main.post(() -> listener.onAdFailedToLoad(204));
        } else {
            main.post(() -> listener.onAdLoaded());
            main.post(() -> listener.onAdDismissed());
        }
    }
}
