/*
 * Loads rewarded-video ads and ties the first returned ad to a button. onCreate loads once at
 * once, and a Timer loads once more after five seconds on the UI thread; onDestroy cancels the
 * timer. Each load builds a new loader. Its listener drops results that arrive while the screen is
 * finishing or that carry an empty map, and otherwise hands the list to addRewardAdView, which
 * enables the button. A click shows the ad, and a per-show listener tracks whether a reward was
 * granted before the ad closed.
 */
package com.sg.brironor.statistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RewardActivity extends Activity {
    private static final String TAG = "MainActivity";
    private Button showRewardAdBtn;
    private RewardAdLoader rewardAdLoader;
    /**
     * Created in onCreate and cancelled in onDestroy, so onDestroy relies on onCreate having run.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sg.brironor.huaweiad.R.layout.activity_reward);
        showRewardAdBtn = findViewById(com.sg.brironor.huaweiad.R.id.show_reward_btn);

        loadAd();


        // 5秒后再次加载激励广告
        timer = new Timer();
        // Fires once, 5000 ms after creation, unless the screen is destroyed first; the load itself
        // runs on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadAd();
                    }
                });
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the pending second load if the screen closes within five seconds, so
        // loadAd never runs for a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Each call replaces rewardAdLoader with a fresh loader whose callbacks arrive later. After
     * the timer fires, the newest load's result is the one wired to the button.
     */
    private void loadAd(){
        HiAd.getInstance(this).enableUserInfo(true);
        rewardAdLoader = new RewardAdLoader(this, new String[]{Constants.RWDVd_POS_ID});
        rewardAdLoader.setListener(new RewardAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> ad) {
                // Rejects both late callbacks, where the activity is finishing or destroyed, and
                // null or empty maps; either way a failure toast is shown and no views are
                // touched.
                if(!checkAdMap(ad)){
                    showTest("RewardAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                    Toast.makeText(RewardActivity.this, "获取广告失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the list stored under AdIds.rewardAdId is used. A missing key yields null,
                // which addRewardAdView handles like an empty list.
                addRewardAdView(ad.get(AdIds.rewardAdId));
            }

            @Override
            public void onAdFailed(int errorCode) {
                Toast.makeText(RewardActivity.this, "获取激励广告失败，错误码:" + errorCode, Toast.LENGTH_SHORT).show();
                showTest("RewardAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });
        rewardAdLoader.loadAds(4, Constants.IS_TEST);
        Toast.makeText(this, "开始获取广告", Toast.LENGTH_SHORT).show();
    }

    /**
     * isDestroyed needs a newer API level, hence the lint suppression. Example: a map with one
     * entry on a live activity returns true, while null or an empty map returns false.
     */
    @SuppressLint("NewApi")
    private boolean checkAdMap(Map ad){
        if(isDestroyed() || isFinishing()){
            showTest("checkAdMap failed, activity.isDestoryed:" + isDestroyed() + ", activity.isFinishing:" + isFinishing());
            return false;
        }
        if(ad == null || ad.isEmpty()){
            Log.e(TAG, "checkAdMap failed, ad.size:" + (ad == null ? null : ad.size()));
            return false;
        }
        return true;
    }

    /**
     * Only element 0 is used, and a null first element leaves the button unchanged. Each call
     * replaces the click listener, so a later load rebinds the button to the newer ad.
     */
    private void addRewardAdView(List<IRewardAd> rewardAdList){
        if(rewardAdList == null || rewardAdList.isEmpty()){
            showTest("addRewardAdView, rewardAdList is empty");
            return;
        }
        showTest("addRewardAdView, ad.id:" + AdIds.rewardAdId + ", ad.size:" + (rewardAdList == null ? 0 : rewardAdList.size()));
        final IRewardAd rewardAd = rewardAdList.get(0);
        if (rewardAd != null) {
            rewardAd.isValid();
            showRewardAdBtn.setEnabled(true);
            showRewardAdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rewardAd.show(v.getContext(), new IRewardAdStatusListener() {
                        // A new status listener is created on every click, so each showing starts
                        // with this flag false.
                        private boolean rewarded;

                        // The reward toast is shown here, the not-completed one only on a close
                        // without it; the other callbacks just log.
                        @Override
                        public void onRewarded() {
                            rewarded = true;
                            showTest("onRewarded");
                            Toast.makeText(RewardActivity.this, "激励广告任务完成，发放奖励", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onAdShown() {
                            showTest("onAdShown");
                        }

                        @Override
                        public void onAdClicked() {
                            showTest("onAdClicked");
                        }

                        @Override
                        public void onAdCompleted() {
                            showTest("onAdCompleted");
                        }

                        @Override
                        public void onAdClosed() {
                            // Because the toast depends on rewarded, onRewarded must arrive before
                            // onAdClosed for the user to see the completed message rather than the
                            // not-completed one.
                            showTest("onAdClosed");
                            if (!rewarded) {
                                Toast.makeText(RewardActivity.this, "激励广告任务未完成，不发放奖励", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onAdError(int errCode, int extra) {
                            showTest("onAdError:"+errCode + "   " +extra);
                        }
                    });
                }
            });
        }
    }

    /**
     * Writes to standard error with a fixed prefix rather than going through Log.
     */
    public void showTest(String msg){
        System.err.println("huaweiad:"+msg);
    }


}
