/* Stand-in for the Huawei update check: always "no update" (status 3). */
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        callback.onUpdateInfo(new Intent().putExtra("status", 3));
    }

    /**
     * Shows nothing, unlike HMS, which displays its update dialog.
     */
    public void showUpdateDialog(Activity activity, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
