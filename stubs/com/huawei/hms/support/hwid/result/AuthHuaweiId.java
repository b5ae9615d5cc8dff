/* Stand-in for Huawei account: a signed-in account. */
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
}
