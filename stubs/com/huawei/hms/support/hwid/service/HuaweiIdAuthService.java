/* Stand-in for Huawei account. */
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public interface HuaweiIdAuthService {
    Intent getSignInIntent();
}
