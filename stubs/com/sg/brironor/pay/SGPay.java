/*
 * Stand-in for SGPay, the default (carrier) billing and online-params SDK that the game and the
 * channel share. Online params are what the SDK caches from its server, kept in the
 * SharedPreferences "sgpay_params" (empty until something writes them). Default pay answers
 * unpaid; exit confirms at once.
 */
package com.sg.brironor.pay;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SGPay {
    private final Unity unity;

    public SGPay(Unity unity, UnityInitCallback callback) {
        this.unity = unity;
    }

    public void init() {
    }

    public String getConfig(String id) {
        return unity.activity.getSharedPreferences("sgpay_params", Context.MODE_PRIVATE).getString(id, null);
    }

    /**
     * 0 with a ready SIM, -1 without one.
     */
    public int getSimId() {
        TelephonyManager tm = (TelephonyManager) unity.activity.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY ? 0 : -1;
    }

    public void pay(int srvid, PayInfo info, UnityPayCallback callback) {
        callback.payFail(srvid, "unpaid");
    }

    public void exit(UnityExitCallback callback) {
        callback.exit();
    }

    public void moreGame() {
    }

    public void prePay(int srvId, int[] exceptIds) {
    }

    public void resetPay() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
