/*
 * Tests SGUnity as created by MainActivity. Setup starts sign-in for result. The sign-in result
 * submits game events and stores an age for real-name players. pay chooses a payment route from
 * the stored params, the SIM state and the age limits. Checkout results and owned purchases are
 * handled under REQ_CODE_BUY. The tests also cover the buoy, exit, config reads and the RSA
 * signature check. The Huawei clients hold static state that tests configure, so tearDown resets
 * each of them after every test.
 */
package com.sg.brironor.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.sg.brironor.huaweiad.MainActivity;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityPayCallback;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in, pay, lost orders and the pass-throughs of the main activity's SGUnity.
 */
@RunWith(RobolectricTestRunner.class)
public class SGUnityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();
    private final SGUnity sgUnity = main.sgUnity;
    /**
     * Read right after setup, so it is the first activity started for result, which the sign-in
     * test expects to carry request code 3000.
     */
    private final IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
    private final List<String> results = new ArrayList<String>();
    private final UnityPayCallback callback = new UnityPayCallback() {
        public void paySuccess(int product) { results.add("success " + product); }
        public void payFail(int product, String msg) { results.add("fail " + product + " " + msg); }
        public void payCancel(int product) { results.add("cancel " + product); }
    };

    @After
    public void tearDown() {
        IapClient.reset();
        PlayersClient.reset();
        BuoyClient.reset();
    }

    /**
     * commit writes synchronously, so the next pay or getConfig call sees the value.
     */
    private void params(String key, String value) {
        main.getSharedPreferences("sgpay_params", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Consumes the next started-for-result intent and reports true only when it carries the
     * checkout request code.
     */
    private boolean checkoutStarted() {
        IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        return next != null && next.requestCode == SGUnity.REQ_CODE_BUY;
    }

    /**
     * A value of -1 means no age has been stored.
     */
    private int age() {
        return main.getSharedPreferences("fcm", Context.MODE_PRIVATE).getInt("age", -1);
    }

    @Test
    public void signInLeadsToGameBeginThenGameEndWithItsTransactionAndAMinorsAge() {
        assertEquals(3000, signIn.requestCode);
        // With real name set to true and the second flag false, the stored age becomes 16, so a
        // 10001 payment is then refused.
        PlayersClient.setRealName(true, false);
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        List<String[]> events = PlayersClient.getSubmittedEvents();
        // The third field of each submitted event is its type; the second field of the GAMEEND
        // event is the session id SGUnity generated.
        assertEquals("GAMEBEGIN", events.get(0)[2]);
        assertEquals("GAMEEND", events.get(1)[2]);
        assertTrue(sgUnity.sessionId.length() > 0);
        assertEquals(sgUnity.sessionId, events.get(1)[1]);
        assertEquals(16, age());
        assertFalse(FcmUtils.isLimitMoney(main, 10001));
    }

    @Test
    public void onlyRealNamePlayersGetAnAge() {
        // A cancelled sign-in submits nothing. A successful one without real-name status stores no
        // age; only after both flags are true does the age become 20.
        sgUnity.onActivityResult(3000, Activity.RESULT_CANCELED, null);
        assertTrue(PlayersClient.getSubmittedEvents().isEmpty());
        sgUnity.onActivityResult(3000, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, age());
        PlayersClient.setRealName(true, true);
        sgUnity.onActivityResult(3000, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, age());
    }

    @Test
    public void iapPayStartsTheCheckoutAndCreditsNothingThatDoesNotVerify() throws Exception {
        // Paying by route 2 for product 0 starts the checkout and stores request id "0" under
        // product_0 in pay_request_ids.
        sgUnity.pay(2, 0, callback);
        IntentForResult checkout = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SGUnity.REQ_CODE_BUY, checkout.requestCode);
        assertEquals("0", main.getSharedPreferences("pay_request_ids", 0).getString("product_0", null));

        shadowOf(main).receiveResult(checkout.intent, Activity.RESULT_OK, new Intent());
        String purchase = "{\"purchaseState\":0,\"purchaseToken\":\"token\",\"productId\":\"product_0\"}";
        // Neither the direct checkout data nor the owned-purchase path credits this purchase: no
        // callback fires, no token is consumed, and no lost order is saved.
        sgUnity.onActivityResult(SGUnity.REQ_CODE_BUY, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0)
                .putExtra("inAppPurchaseData", purchase).putExtra("inAppDataSignature", "c2lnbmVk"));
        IapClient.setOwnedPurchases(Collections.singletonList(purchase), Collections.singletonList("c2lnbmVk"));
        sgUnity.onActivityResult(SGUnity.REQ_CODE_BUY, Activity.RESULT_OK, new Intent().putExtra("returnCode", -1));
        assertTrue(results.isEmpty());
        assertTrue(IapClient.getConsumedTokens().isEmpty());
        assertTrue(main.getSharedPreferences("lost_order", 0).getAll().isEmpty());

        Field pending = SGUnity.class.getDeclaredField("unCheckPayRequestId");
        pending.setAccessible(true);
        // A freshly built SGUnity loads product_0 with id "0" into its pending map, so request ids
        // survive into new instances.
        assertEquals("0", ((Map<?, ?>) pending.get(new SGUnity(main, null))).get("product_0"));
    }

    @Test
    public void overTheSpendingLimitIapPayFailsWithAToast() {
        // At age 10, paying for product 3 fails with an empty message and a toast, and no checkout
        // starts.
        FcmUtils.setAge(main, 10);
        sgUnity.pay(2, 3, callback);
        assertEquals("[fail 3 ]", results.toString());
        assertEquals("你已超出限额，无法支付", ShadowToast.getTextOfLatestToast());
        assertFalse(checkoutStarted());
    }

    @Test
    public void payModeComesFromTheParamsTheSimAndTheIapFallback() {
        // Route 1 fails as unpaid until pay2 is set to 1. Route 99 fails until value is set to 2.
        sgUnity.pay(1, 0, callback);
        assertEquals("[fail 0 unpaid]", results.toString());
        assertFalse(checkoutStarted());

        params("pay2", "1");
        sgUnity.pay(1, 0, callback);
        assertTrue(checkoutStarted());
        sgUnity.pay(99, 2, callback);
        assertEquals("[fail 0 unpaid, fail 2 unpaid]", results.toString());
        assertFalse(checkoutStarted());

        params("value", "2");
        sgUnity.pay(99, 2, callback);
        assertTrue(checkoutStarted());

        // With the SIM absent getSimID returns -1, yet route 1 still starts the checkout and no
        // new result is added.
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(-1, sgUnity.getSimID());
        sgUnity.pay(1, 2, callback);
        assertTrue(checkoutStarted());
        assertEquals(2, results.size());
    }

    @Test
    public void updateCheckBuoyExitAndOnlineParams() {
        // After setup the update check flag is set and the buoy is shown; pausing hides it.
        assertTrue(sgUnity.isChekUPdate);
        assertTrue(BuoyClient.isFloatWindowVisible());
        controller.pause();
        assertFalse(BuoyClient.isFloatWindowVisible());

        final boolean[] exited = {false};
        // exitGame calls exit before it returns, which is why the flag can be checked on the next
        // line.
        sgUnity.exitGame(new UnityExitCallback() {
            public void exit() { exited[0] = true; }
        });
        assertTrue(exited[0]);
        // getConfig reads sgpay_params and returns null for a missing key.
        assertNull(sgUnity.getConfig("ad360"));
        params("ad360", "1");
        assertEquals("1", sgUnity.getConfig("ad360"));
        assertEquals(0, sgUnity.getSimID());
    }

    @Test
    public void doCheckAcceptsOnlyAnUntouchedSignatureUnderAGoodKey() throws Exception {
        // Builds a real 2048-bit RSA pair and Base64-encodes both keys, then signs the content
        // with SHA-256 with RSA.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String content = "{\"purchaseState\":0,\"productId\":\"product_0\"}";
        String sign = RSAUtil.sha256WithRsa(content.getBytes(StandardCharsets.UTF_8), privateKey);

        assertTrue(SGUnity.doCheck(content, sign, publicKey));
        // doCheck fails when the content changes, when the key is empty, and when the key is an
        // arbitrary Base64 string.
        assertFalse(SGUnity.doCheck(content.replace('0', '1'), sign, publicKey));
        assertFalse(SGUnity.doCheck(content, sign, ""));
        assertFalse(SGUnity.doCheck(content, sign, "bm90IGEga2V5"));
    }
}
