/*
 * Hosts the Unity player and connects the channel bridge to it. onCreate builds the SGUnity and
 * UnityAd pair, links them, then starts each one, and each lifecycle callback below is passed on
 * to sgUnity.
 */
package com.sg.brironor.huaweiad;

import android.content.Intent;
import android.os.Bundle;

import com.sg.brironor.statistics.UnityAd;
import com.sg.brironor.unity.SGUnity;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity. The game reaches the channel through sgUnity (sign-in, pay, exit) and
 * unityAd (ads).
 */
public class MainActivity extends UnityPlayerActivity {
    public SGUnity sgUnity;
    public UnityAd unityAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sgUnity = new SGUnity(this, null);
        unityAd = new UnityAd();
        // Set before initAd, so the ad code already finds the channel object it reads its online
        // params from.
        unityAd.unity = sgUnity;
        sgUnity.init();
        unityAd.initAd(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sgUnity.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sgUnity.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sgUnity.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sgUnity.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The channel is shut down before the player activity itself.
        sgUnity.onDestroy();
        super.onDestroy();
    }
}
