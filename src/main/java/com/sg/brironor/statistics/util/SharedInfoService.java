/*
 * Reads and writes one boolean in the private "share_info" preferences file; it reads false until
 * an agreement has been saved.
 */
package com.sg.brironor.statistics.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the user has agreed to the user agreement.
 */
public class SharedInfoService {
    private static final String IS_AGREE_PROTOCOL = "isAgreeProtocol";
    private final SharedPreferences sp;

    private SharedInfoService(Context context) {
        sp = context.getSharedPreferences("share_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        // Builds a new wrapper on each call, on the application context, so no activity is held.
        return new SharedInfoService(context.getApplicationContext());
    }

    public boolean getIsAgreeProtocol() {
        return sp.getBoolean(IS_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocol(boolean agree) {
        // commit blocks until the value is written.
        sp.edit().putBoolean(IS_AGREE_PROTOCOL, agree).commit();
    }
}
