/*
 * Gates app start on runtime permissions, then opens the activity named by MAIN_ACTIVITY and
 * finishes. Above API 22 it collects whichever of phone state, external storage write and fine
 * location are not yet granted and requests them in one batch. If nothing is missing, or on older
 * API levels, it proceeds at once. The permission result callback starts the same target whether
 * or not the grant check passes, and the static activity field holds the current instance until it
 * is destroyed.
 */
package com.sg.brironor.statistics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName : SplashActivity
 * Description : 闪屏页，检查并申请所需权限后跳转到StartActivity
 */

public class SplashActivity extends Activity {
    private static final int REQUEST_PERMISSIONS_CODE = 100; // 请求权限的code
    /**
     * Filled only by checkAndRequestPermissions, which onCreate calls once per instance, so it
     * starts empty each time.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>(); // 保存所需的权限
    private static final String TAG = "SplashActivity";
    /**
     * Resolved with setClassName against this package, so the target must be declared in the
     * manifest or startActivity throws ActivityNotFoundException.
     */
    String MAIN_ACTIVITY = "com.sg.brironor.statistics.StartActivity";
    /**
     * Set in onCreate and used by next as the Context for the intent. It is cleared on destroy
     * only while it still refers to this instance, so a newer instance's reference survives an
     * older one's teardown.
     */
    public static Activity activity;
    private boolean mCanJump = false;
    private static final int FETCH_TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        showTest("onCreate");
        // 判断SDK版本是否>22,如果大于22，则需要动态申请权限
        if (Build.VERSION.SDK_INT > 22) {
            checkAndRequestPermissions();  // 检查并请求所需权限
        } else {
            next();   // 无需动态申请权限，直接跳转
        }
    }


    /**
     * 检查并申请所需权限
     */

    private void checkAndRequestPermissions() {
        showTest("checkAndRequestPermissions");
        //READ_PHONE_STATE权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        //WRITE_EXTERNAL_STORAGE权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        //位置权限;
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        // Example: if all three permissions are granted, the list is empty and next runs
        // immediately; if only location is missing, the request array is just the fine-location
        // permission.
        if (mNeedRequestPMSList.size() == 0) {
            // 权限都已获得，直接跳转;
            next();
            showTest("权限都已经有了，那么直接调用SDK请求广告");
        } else { // 有权限没有通过，需要申请
            showTest("有权限需要申请，主动申请");
            String[] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);
            // The answer arrives asynchronously in onRequestPermissionsResult, and the screen
            // stays open until then.
            ActivityCompat.requestPermissions(this, temp, REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * Finishing right after starting the target removes the splash from the back stack.
     */
    private void next() {

        Intent intent = new Intent();
        showTest("------------MAIN_ACTIVITY:"+MAIN_ACTIVITY);
        intent.setClassName(activity, MAIN_ACTIVITY);
        startActivity(intent);
        finish();
    }

    public static void showTest(String msg) {
        System.err.println("hc splash:" + msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * 屏蔽back键和Home键;
     *
     * @param keyCode
     * @param event
     * @return true：back键或Home键不做处理；
     * false：允许父类去处理相关按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps these two key codes from reaching the superclass; every other key
        // is handled normally.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 权限申请结果回调，无论是否授权都跳转
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // requestCode is not checked. Both branches start MAIN_ACTIVITY and finish, so a denial
        // still proceeds, and the check only chooses the log message.
        if (hasNecessaryPMSGranted()) {
            showTest("已经获得SDK运行权限");
            next();  //已获得所需权限，直接跳转;
        } else {
            Intent intent = new Intent();
            intent.setClassName(this, MAIN_ACTIVITY);
            startActivity(intent);
            finish();
            showTest(" 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权");
        }
    }

    /**
     * 检查READ_PHONE_STATE和WRITE_EXTERNAL_STORAGE权限是否都已授予；
     *
     * @return true:两项权限都已授予
     */
    private boolean hasNecessaryPMSGranted() {
        // Fine location is not part of this check, so denying only location still counts as
        // granted.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


}
