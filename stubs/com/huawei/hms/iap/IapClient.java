/*
 * Stand-in for Huawei IAP. Nothing is ever paid: a result Intent parses as cancelled (60000)
 * unless a test put the extras "returnCode", "inAppPurchaseData", "inAppDataSignature" in it.
 * Test hooks: setOwnedPurchases(data, signatures) for obtainOwnedPurchases (empty by default),
 * getConsumedTokens() (tokens consumed, in order), reset() clears both.
 */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.*;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
    public interface PriceType {
        int IN_APP_CONSUMABLE = 0;
    }

    private static List<String> ownedData = new ArrayList<String>();
    private static List<String> ownedSignatures = new ArrayList<String>();
    private static final List<String> consumedTokens = new ArrayList<String>();

    public static void setOwnedPurchases(List<String> data, List<String> signatures) {
        ownedData = data;
        ownedSignatures = signatures;
    }

    public static List<String> getConsumedTokens() { return consumedTokens; }

    public static void reset() {
        setOwnedPurchases(new ArrayList<String>(), new ArrayList<String>());
        consumedTokens.clear();
    }

    public Task<IsEnvReadyResult> isEnvReady() { return Task.succeeded(new IsEnvReadyResult()); }

    /** The resolution starts a checkout Intent with the product id as extra "productId". */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent checkout = new Intent("com.huawei.hms.iap.CHECKOUT").putExtra("productId", req.getProductId());
        return Task.succeeded(new PurchaseIntentResult(new Status(0, checkout)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", 60000),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.succeeded(new OwnedPurchasesResult(ownedData, ownedSignatures));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        consumedTokens.add(req.getPurchaseToken());
        return Task.succeeded(new ConsumeOwnedPurchaseResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        return Task.succeeded(new ProductInfoResult());
    }
}
