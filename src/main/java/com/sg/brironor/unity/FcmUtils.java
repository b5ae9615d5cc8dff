package com.sg.brironor.unity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Minor protection (防沉迷). Spending: no age known, no limit; under 8 no payment; 8-15 at most
 * 50 yuan a payment and 200 a month; 16-17 at most 100 and 400; 18 and over none. Play time:
 * minors get 1.5 hours a day and none from 22:00 to 8:00, after which the game ends.
 * Prices are in fen.
 */
public class FcmUtils {
    private static final long MINUTE = 60 * 1000;
    private static final int PLAY_MINUTES_A_DAY = 90;
    private static Activity activity;
    private static Handler handler;
    private static Runnable playTimer;

    public static void init(Activity activity) {
        FcmUtils.activity = activity;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("fcm", Context.MODE_PRIVATE);
    }

    public static void setAge(Context context, int age) {
        sp(context).edit().putInt("age", age).commit();
    }

    private static String month() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1);
    }

    private static String today() {
        return month() + "-" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return true when a payment of price is allowed
     */
    public static boolean isLimitMoney(Context context, int price) {
        int age = sp(context).getInt("age", -1);
        if (age < 0 || age >= 18) {
            return true;
        }
        if (age < 8) {
            return false;
        }
        int single = age < 16 ? 5000 : 10000;
        int monthly = age < 16 ? 20000 : 40000;
        return price <= single && sp(context).getInt("pay_" + month(), 0) + price <= monthly;
    }

    /**
     * Adds price to this month's total.
     */
    public static void setCurPayCnt(Context context, int price) {
        SharedPreferences sp = sp(context);
        String key = "pay_" + month();
        sp.edit().putInt(key, sp.getInt(key, 0) + price).commit();
    }

    /**
     * Starts counting a minor's play time, once a minute; the first check is at once.
     */
    public static void runAge() {
        if (playTimer != null) {
            handler.removeCallbacks(playTimer);
        }
        handler = new Handler(Looper.getMainLooper());
        playTimer = new Runnable() {
            @Override
            public void run() {
                if (checkPlayTime()) {
                    handler.postDelayed(this, MINUTE);
                }
            }
        };
        handler.post(playTimer);
    }

    /**
     * Counts a minute of today's play; ends the game when a minor may not play now.
     *
     * @return false once the game has ended
     */
    private static boolean checkPlayTime() {
        SharedPreferences sp = sp(activity);
        int age = sp.getInt("age", -1);
        if (age < 0 || age >= 18) {
            return true;
        }
        String key = "play_" + today();
        int played = sp.getInt(key, 0);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (played >= PLAY_MINUTES_A_DAY || hour >= 22 || hour < 8) {
            Toast.makeText(activity, "未成年人游戏时间已用完，游戏即将退出", Toast.LENGTH_LONG).show();
            activity.finish();
            return false;
        }
        sp.edit().putInt(key, played + 1).commit();
        return true;
    }
}
