/* Stand-in for Huawei IAP; the values are ignored. */
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoReq {
    public void setPriceType(int priceType) {
    }

    public void setProductIds(List<String> productIds) {
    }
}
