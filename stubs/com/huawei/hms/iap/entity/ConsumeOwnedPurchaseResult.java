/* Stand-in for Huawei IAP. */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
