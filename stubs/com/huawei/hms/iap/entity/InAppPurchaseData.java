/* Stand-in for Huawei IAP: reads purchaseState (-1 if absent), purchaseToken, productId. */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String json) throws JSONException { this.json = new JSONObject(json); }

    public int getPurchaseState() { return json.optInt("purchaseState", -1); }

    public String getPurchaseToken() { return json.optString("purchaseToken"); }

    public String getProductId() { return json.optString("productId"); }
}
