package com.sg.brironor.huaweiad;

import android.app.Application;

import com.sg.brironor.statistics.UnityAd;
import com.zendarel.unionsdk.api.InitMonkeySdk;
import com.zendarel.unionsdk.api.KeyConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * App-level init, once per process: the union SDK, the crash platform and the ad SDK.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        InitMonkeySdk.loadInit(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put(KeyConstants.AMBER_KEY, BuildConfig.CRASH_KEY);
        params.put(KeyConstants.APP_CHANNEL, BuildConfig.CHANNEL);
        InitMonkeySdk.initParams(this, params);
        new UnityAd().ApplicationInitAd(this);
    }
}
