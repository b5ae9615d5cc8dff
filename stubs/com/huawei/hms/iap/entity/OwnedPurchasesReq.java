/* Stand-in for Huawei IAP; the price type is ignored. */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }
}
