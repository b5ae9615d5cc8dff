/* Stand-in for Huawei account: sign-in always succeeds. */
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return () -> new Intent("com.huawei.hms.account.SIGN_IN");
    }

    /**
     * Succeeds for any Intent; HMS fails when sign-in was cancelled.
     */
    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        return Task.succeeded(new AuthHuaweiId());
    }
}
