/* Stand-in for Huawei IAP; only the product id is kept. */
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public void setPriceType(int priceType) {
    }

    public void setDeveloperPayload(String developerPayload) {
    }
}
