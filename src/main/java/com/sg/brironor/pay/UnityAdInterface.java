package com.sg.brironor.pay;

import java.util.Map;

/**
 * What the game's ad wrapper asks of an ad channel.
 */
public interface UnityAdInterface {
    void ApplicationInitAd(Object application);

    void initAd(Object activity);

    void showAd(int adType, Map<String, Object> params, UnityAdCallback callback);

    void dismissAd(int adType);

    void destroyAd();

    long getAdcurrentTimeMillis();
}
