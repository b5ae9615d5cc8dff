/* Stand-in for Huawei game services: init() does nothing. */
package com.huawei.hms.jos;

public class JosAppsClient {
    public void init() {
    }
}
