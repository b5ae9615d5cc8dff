/*
 * Loads the product price list once, in the constructor, and hands it out by srvid. Each concrete
 * channel supplies sign-in, payment, exit and lifecycle handling through the abstract methods. It
 * can reuse defaultPay and defaultExit to pass the work to SGPay.
 */
package com.sg.brironor.pay;

import android.app.Activity;
import android.content.Intent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Base of a channel's pay and sign-in bridge. The game's products are read from the asset
 * payinfo.properties: srvid=price in fen, srvids counted from 0.
 */
public abstract class Unity {
    protected Activity activity;
    protected List<PayInfo> payInfos = new ArrayList<PayInfo>();

    public Unity(Activity activity, UnityInitCallback uinit) {
        this.activity = activity;
        // A missing asset or a price that does not parse stops loading here. The stack trace is
        // printed, and payInfos keeps whatever products were read before the failure, which may be
        // none.
        try (InputStream in = activity.getAssets().open("payinfo.properties")) {
            Properties prices = new Properties();
            prices.load(in);
            // Stops at the first absent key, so ids must follow one another: with keys 0, 1 and 3,
            // only products 0 and 1 are loaded.
            for (int srvid = 0; prices.containsKey("" + srvid); srvid++) {
                payInfos.add(new PayInfo(Integer.parseInt(prices.getProperty("" + srvid).trim())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexes the loaded list directly; an srvid outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public PayInfo getPayInfos(int srvid) {
        return payInfos.get(srvid);
    }

    /**
     * Pays through the default (carrier) billing of SGPay.
     */
    protected void defaultPay(SGPay sgPay, int srvid, UnityPayCallback callback) {
        sgPay.pay(srvid, getPayInfos(srvid), callback);
    }

    protected void defaultExit(SGPay sgPay, UnityExitCallback callback) {
        sgPay.exit(callback);
    }

    /**
     * These two do nothing by default; a channel overrides them when it needs these callbacks.
     */
    public void onRestart() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public abstract String getName();

    public abstract String getConfig(String id);

    public abstract void init();

    public abstract void pay(int mode, int srvid, UnityPayCallback payCallback);

    public abstract void moreGame();

    public abstract void exitGame(UnityExitCallback unityExitCallback);

    public abstract boolean exitGameShow();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract int getSimID();

    public abstract void resetPay();

    public abstract void prePay(int srvId, int[] exceptIds);

    public abstract void talkingDataonPurchase(String id, int number, double currencyAmount);

    public abstract void talkingDataonUse(String id, int number);
}
