/*
 * Shows a splash ad before handing off to the main activity named in a generated BuildConfig
 * class. loadAd first requires the static isProtocolSure flag, or granted permissions together
 * with a stored protocol agreement; otherwise it opens ProtocolActivity and finishes. When
 * allowed, initData copies ad position ids into Constants by reflection. The splash view then
 * loads an ad with a ten-second timeout, unless the app is in multi-window mode or no ad is
 * available. Ad failure, dismissal, timeout, multi-window changes and restarts all route through
 * jump, whose hasPaused flag allows only one start while visible.
 */
package com.sg.brironor.statistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;
import com.sg.brironor.statistics.util.PermissionUtil;
import com.sg.brironor.statistics.util.ProtocolActivity;
import com.sg.brironor.statistics.util.SharedInfoService;
import com.sg.brironor.statistics.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏demo
 */
public class StartActivity extends Activity {

    // 广告位id
    public static final String SPLASH_ADID = "5b6763399bf311e6af7500163e291137";
    private static final String TAG = "SplashActivity";
    /**
     * Ten seconds, the longest the splash waits for a dismissal before the timeout message forces
     * a jump.
     */
    private static final int AD_TIMEOUT = 10 * 1000;
    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * Public static; when true it bypasses both the permission check and the stored agreement, and
     * nothing in this class sets it.
     */
    public static boolean isProtocolSure = false;
    /**
     * False until jump, or onStop, sets it; while true, jump starts nothing, which keeps the main
     * activity from being launched twice.
     */
    private boolean hasPaused;

    Activity activity;
    /**
     * 设备类型;
     */
    private int deviceType = 4;
    /**
     * 广告加载超时定时器;
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });

    /**
     * 广告方向：0横屏，1竖屏;
     */
    private int orientation = 1;

    /**
     * 开屏竖版默认展示slogan图片;
     */
    private int defaultSlogan = com.sg.brironor.huaweiad.R.drawable.default_slogan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = this;

        // Locking keeps the current rotation, so the orientation sent with the ad request matches
        // the screen for the splash's lifetime.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

// 半透明导航栏;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        loadAd();
    }

    /**
     * 创建FrameLayout.LayoutParams对象;
     *
     * @return FrameLayout.LayoutParams对象;
     */
    public FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams bannerlayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerlayoutParams.gravity = Gravity.TOP;
        return bannerlayoutParams;
    }


    /**
     * 拉取并展示开屏广告。首先需要获取开屏广告位id。
     */
    private void loadAd() {
        Log.d(TAG, "loadAd");

        showTip("start loadad");

        SharedInfoService shareInfoService = SharedInfoService.getInstance(this);


        showTip("getAction:" + getIntent().getAction());
        showTip("getIsAgreeProtocol:" + shareInfoService.getIsAgreeProtocol());
        showTip("isEnableUserInfo:" + HiAd.getInstance(this).isEnableUserInfo());
        // 用户协议及权限检查，如果之前已同意,则无需弹框，直接进入开屏;
        if (isProtocolSure || (PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) && shareInfoService.getIsAgreeProtocol())) {
            // initData must run before the slot parameters below read Constants.SPLASH_ID.
            initData();
            // 调用setContentView完成页面布局设置。
            setContentView(com.sg.brironor.huaweiad.R.layout.activity_splash);

        } else {
            Intent _intent = new Intent(this, ProtocolActivity.class);

            showTip("弹出用户协议");
            startActivity(_intent);

            finish();
            // The activity is already finishing, so the ad setup below is skipped.
            return;
        }


        showTip("isMultiWin:" + isMultiWin());
        // In split-screen no ad is requested; the app goes straight to the main activity.
        if (isMultiWin()) {
            jump();
        } else {
            HiAd.getInstance(this).enableUserInfo(true);
            // 开启SDK日志
            HiAd.getInstance(this).initLog(true, Log.INFO);
            // 全局配置SloganTime,设为2s;
            final int sloganTime = 2000;

            if (UiHelper.isLandscape(this)) {
                orientation = 0;
            } else {
                orientation = 1;
            }

            // 开屏广告位参数：广告位id、是否测试广告、设备类型和方向
            List<String> adIds = new ArrayList<>(1);
            adIds.add(Constants.SPLASH_ID);
            final AdSlotParam.Builder slotParamBuilder = new AdSlotParam.Builder();
            slotParamBuilder.setAdIds(adIds).setTest(Constants.IS_TEST).



                    setDeviceType(deviceType)
                    .setOrientation(orientation);

            // Applies the two-second slogan time globally before availability is checked.
            HiAdSplash.getInstance(this).setSloganDefTime(sloganTime);

            // When the SDK reports no available ad for these parameters, it skips the view setup
            // and jumps immediately.
            if (!HiAdSplash.getInstance(this).isAvailable(slotParamBuilder.build())) {
                showTip("11111111111");
                jump();
            } else {
                PPSSplashView splashAdView = findViewById(com.sg.brironor.huaweiad.R.id.splash_ad_view);
                splashAdView.setAdSlotParam(slotParamBuilder.build());
                splashAdView.setSloganResId(defaultSlogan);
                splashAdView.setLogo(findViewById(com.sg.brironor.huaweiad.R.id.logo));
                splashAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        showTip("onAdFailedToLoad:" + errorCode);
                        jump();
                    }

                    @Override
                    public void onAdLoaded() {
                        showTip("onAdLoaded");
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.d(TAG, "onAdDismissed");
                        jump();
                    }
                });
                // Any of onAdFailedToLoad or onAdDismissed ends the splash; onAdLoaded only logs.
                splashAdView.loadAd();
                // 超时，如果超过指定时间未收到开屏被关闭的回调，则直接进入应用主页面;
                timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
                timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);  // 单位ms

            }


        }
    }
/**
 * Reads six public static String fields from BuildConfig by reflection, in order. One catch covers
 * a missing class, a missing field and a failed cast. Example: if BANNER_POS_ID is absent,
 * SPLASH_ID and INTERSTITIAL_POS_ID are set, but BANNER_POS_ID and everything after it keep their
 * previous values.
 */
public void initData(){
    showTip("init data");
    try {
        Constants.SPLASH_ID = (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                .getField("SPLASH_ID").get(null);
        Constants.INTERSTITIAL_POS_ID = (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                .getField("INTERSTITIAL_POS_ID").get(null);
        Constants.BANNER_POS_ID = (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                .getField("BANNER_POS_ID").get(null);
        Constants.RWDVd_POS_ID = (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                .getField("RWDVd_POS_ID").get(null);

        Constants.NATIVE_POSITION_ID = (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                .getField("NATIVE_POSITION_ID").get(null);

        Constants.orientation= (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                .getField("orientation").get(null);

        showTip("SPLASH_ID:"+Constants.SPLASH_ID+"  INTERSTITIAL_POS_ID:"+Constants.INTERSTITIAL_POS_ID+"  BANNER_POS_ID:"+Constants.BANNER_POS_ID+"  RWDVd_POS_ID:"+Constants.RWDVd_POS_ID+" NATIVE_POSITION_ID:"+Constants.NATIVE_POSITION_ID);

    } catch (Exception e) {
        e.printStackTrace();
    }

}

    /**
     * 跳转到主Activity。
     */
    private void jump() {

        // Reads MAIN_ACTIVITY again on every call; if reflection fails, Constants.MAIN_ACTIVITY
        // keeps whatever value it already had.
        try {

            Constants.MAIN_ACTIVITY = (String) Class.forName("com.sg.brironor.huaweiad.BuildConfig")
                    .getField("MAIN_ACTIVITY").get(null);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        showTip("Constants.MAIN_ACTIVITY::"+Constants.MAIN_ACTIVITY);
        // First caller wins: later calls from the timeout or ad callbacks find hasPaused true and
        // do nothing.
        if (!hasPaused) {
            hasPaused = true;
            Log.d(TAG, "jump into application");
            Intent intent = new Intent();
            intent.setClassName(this, Constants.MAIN_ACTIVITY);
            startActivity(intent);
            finish();
        }

    }


    /**
     * 分屏状态下配置变化时，直接跳转并finish开屏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Entering split-screen while the splash is showing ends it at once.
        if (isMultiWin()) {
            jump();
        }
    }

    @Override
    protected void onStop() {
        // While stopped, neither the timeout nor the hasPaused-gated callbacks can launch the main
        // activity; onRestart clears the flag and jumps on return.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        hasPaused = false;
        jump();
    }

    @SuppressLint("NewApi")
    private boolean isMultiWin() {
        // isInMultiWindowMode exists only from API 24, hence the version guard and the lint
        // suppression.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
    }

    private void showTip(String msg) {
        // Writes to standard error with a fixed prefix, separately from the Log calls under TAG.
        System.err.println("huaweiad:" + msg);
    }

}
