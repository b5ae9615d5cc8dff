/*
 * Connects the game's payment interface to HMS sign-in, player events and in-app purchases, and
 * hands most other calls to an SGPay instance. The constructor reads build config, including the
 * comma-separated product list in point, and starts an update check. init then opens the sign-in
 * screen and runs check_pay to settle purchases that were never consumed. pay either runs SGPay's
 * default flow, which can fall back to IAP, or goes straight to goPay, which checks the IAP
 * environment and calls pay_Huawei to open checkout with REQ_CODE_BUY. onActivityResult sends the
 * sign-in result (code 3000) through handleSignInResult, currentPlayerInfo and fang, and the
 * purchase result through doCheck, the stored pay callback and confirm_pay's consume call, while
 * request ids and recovered orders go to two SharedPreferences files.
 */
package com.sg.brironor.unity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.sg.brironor.pay.PayInfo;
import com.sg.brironor.pay.SGPay;
import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityPayCallback;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import static com.sg.brironor.statistics.huaweiad.getBuildConfig;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class SGUnity extends Unity {

    /**
     * Request code for the checkout screen; onActivityResult matches it to parse the purchase
     * result, so it must differ from the sign-in code 3000 and the resolution code 6666.
     */
    public final static int REQ_CODE_BUY = 4002;
    private final static String TAG = "SGManager";
    /**
     * Algorithm doCheck uses to verify purchase data against the configured base64 X.509 RSA
     * public key.
     */
    private final static String SIGN_ALGORITHMS = "SHA256WithRSA";
    private int orientation;
    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS",
            Locale.US);
    /**
     * getOrders fills this in the constructor with every entry of the pay_request_ids store, keyed
     * by product id with the srvid as text.
     */
    private Map<String, String> unCheckPayRequestId = new HashMap<String, String>();

    /**
     * Holds the srvid of the latest pay call. onActivityResult reports a verified checkout to this
     * srvid and the callback below, so a second pay before the first result arrives replaces both.
     */
    int huawei_id;
    UnityPayCallback hauwei_callback;

    private boolean login;
    private SGPay sgPay;
    private String AppID,PrivateKey,PublicKey, AppSecret;
    private String PayID;
    private String company;
    private String appPublicKey;
    Timer timer;
    private Random random = new Random();

    boolean isSuccess;
    boolean first = true;
    boolean result = true;

    /**
     * Set on successful sign-in and used by enterAgain to build its players client.
     */
    AuthHuaweiId authHuaweiIdplayer;
    /**
     * Set once currentPlayerInfo gets the player; enterAgain does nothing while it is null.
     */
    Player playerHuawei;

    public static int num = 0;

    @Override
    public String getName() {
        return "huawei";
    }

    @Override
    public String getConfig(String id) {
        // Delegates to sgPay, which is assigned at the end of the constructor, so this returns
        // config only once construction has finished.
        return sgPay.getConfig(id);
    }

    private static void showLog(String s) {
        System.err.println("huawei" + ":" + s);
    }



    public SGUnity(Activity activity, UnityInitCallback uinit) {
        super(activity, uinit);
        // Replaces the empty map from the field initializer with what is stored in
        // pay_request_ids.
        getOrders();
        // Any value other than portrait, including a missing key, gives landscape.
        orientation = "portrait".equals(getBuildConfig("com.sg.brironor.unity", "orientation")) ?
                Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;

        AppID = getBuildConfig("com.sg.brironor.unity", "AppID");
        PrivateKey = getBuildConfig("com.sg.brironor.unity", "PrivateKey");
        PayID = getBuildConfig("com.sg.brironor.unity", "PayID");

        PublicKey = getBuildConfig("com.sg.brironor.unity", "PublicKey");
        AppSecret = getBuildConfig("com.sg.brironor.unity","AppSecret");
        company = getBuildConfig("com.sg.brironor.unity", "company");
        appPublicKey = getBuildConfig("com.sg.brironor.unity", "gamePublicKey");

        // point maps srvid to product id by position. Example: a value a,b,c gives point[1] == b,
        // which pay_Huawei sends as the product id for srvid 1.
        point = getBuildConfig("com.sg.brironor.unity","point").split(",");

        showLog("HMSAgent_2.6.0.301:");
        showLog("SGUnity AppID:"+AppID+"  PublicKey:"+PublicKey);

        showLog("++++company:"+company);
        FcmUtils.init(activity);

        JosAppsClient  appsClient = JosApps.getJosAppsClient(activity,null);
        appsClient.init();

        showLog("++++isChekUPdate:"+isChekUPdate);
        // checkUpdate sets isChekUPdate as soon as its request is sent, so this guard skips a
        // repeat only within the same instance.
        if (!isChekUPdate) {
            checkUpdate();
        }

	    // Created last; the delegating methods such as getConfig, getSimID, onResume and prePay
	    // all dereference sgPay, so they must not run before this line.
	    sgPay = new SGPay(this, uinit);
    }


    @Override
    public void init() {
        sgPay.init();

        // Cancels a timer left by an earlier init before replacing it, so only the newest timer is
        // kept; onDestroy cancels that one.
        if (timer != null) {
            timer.cancel();
        }
        timer =new Timer();

        // Sign-in is asynchronous; its result returns through onActivityResult with request code
        // 3000.
        loginNew();

        random = new Random();


        // Settles purchases left unconsumed by an earlier interrupted checkout; it does not wait
        // for sign-in to finish.
        check_pay();
    }

    boolean isChekUPdate;


    public void checkUpdate(){
        AppUpdateClient client = JosApps.getAppUpdateClient(activity);
        client.checkAppUpdate(activity, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    // Missing extras default to 1; these values are only logged.
                    int status = intent.getIntExtra("status", 1);
                    int rtnCode = intent.getIntExtra("failcause", 1);
                    String rtnMessage = intent.getStringExtra("failreason");
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    // The update dialog is shown only when the intent carries an ApkUpgradeInfo;
                    // otherwise the result is only logged.
                    if (info instanceof ApkUpgradeInfo) {
                        ApkUpgradeInfo apkUpgradeInfo = (ApkUpgradeInfo) info;
                        AppUpdateClient client = JosApps.getAppUpdateClient(activity);
                        client.showUpdateDialog(activity, apkUpgradeInfo, true);
                    }
                    showLog("status:" + status + " rtnCode:" + rtnCode + " rtnMessage:" + rtnMessage + " info:"
                            + info);
                }
            }
            @Override
            public void onMarketInstallInfo(Intent intent) {
            }
            @Override
            public void onMarketStoreError(int i) {
            }

            @Override
            public void onUpdateStoreError(int i) {
            }
        });
        // Set right after the request is sent, before the callback has answered.
        isChekUPdate = true;
    }



    public void enterAgain(){

        // Needs the player stored by currentPlayerInfo and the sessionId taken from the GAMEBEGIN
        // answer in fang, which calls this method right after storing it.
        if (playerHuawei != null) {
            PlayersClient client = Games.getPlayersClient(activity,authHuaweiIdplayer);
            // Sends GAMEEND under the transactionId that GAMEBEGIN returned, so the two events
            // share one session id.
            Task<String> task = client.submitPlayerEvent(playerHuawei.getPlayerId(), sessionId, "GAMEEND");
            task.addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String s) {

                    showLog("submitPlayerEvent traceId: " + s);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (e instanceof ApiException) {
                        String result = "rtnCode:" + ((ApiException) e).getStatusCode();
                        showLog(result);
                    }
                }
            });
        }

    }



    public void loginNew() {


        HuaweiIdAuthParamsHelper mAuthParamHelper = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME);//默认
        HuaweiIdAuthService mService;
        HuaweiIdAuthParams mAuthParam = mAuthParamHelper.createParams();

        mService = HuaweiIdAuthManager.getService(activity, mAuthParam);
        // onActivityResult checks request code 3000 to pass the result to handleSignInResult.
        activity.startActivityForResult(mService.getSignInIntent(), 3000);

    }

    private void login2() {
        showLog("game login: begin");



    }


    /**
     * Chooses the payment route from mode. Example: mode 99 with config value 2 becomes mode 2 and
     * goes straight to goPay; mode 99 with no value becomes mode 1, the default route.
     */
    @Override
    public void pay(int mode, int srvid, UnityPayCallback payCallback) {

        // Stored for onActivityResult, which reports a verified checkout to this callback and
        // srvid.
        this.hauwei_callback = payCallback;
        this.huawei_id = srvid;
        if (mode == 99) {
            String v = sgPay.getConfig("value");
            // parseInt throws NumberFormatException if the configured value is not a whole number.
            mode = (v != null) ? Integer.parseInt(v) : 1;
        }
        // A sim id of -1 from SGPay forces the direct IAP route, whatever mode was asked for.
        if (getSimID() == -1) {
            mode = 2;
        }
        switch (mode) {
        case 2:
            goPay(srvid, payCallback);
            return;
        default:
            // Used only when pay2 is on. A failure or cancel from SGPay's default flow retries the
            // same product through goPay, and a success passes straight through.
            UnityPayCallback iapFallback = new UnityPayCallback() {
                @Override
                public void paySuccess(int product) {
                    payCallback.paySuccess(product);
                }

                @Override
                public void payFail(int product, String msg) {
                    goPay(product, payCallback);
                }

                @Override
                public void payCancel(int product) {
                    goPay(product, payCallback);
                }

            };
            boolean pay2 = "1".equals(getConfig("pay2"));
            // The non-short-circuit & evaluates getPayInfos(srvid) even when pay2 is false.
            // Example: pay2 "1" with price 600 uses the fallback; price 1 keeps the plain
            // callback.
            pay2 = pay2 & getPayInfos(srvid).price != 1;
            defaultPay(sgPay, srvid, pay2 ? iapFallback : payCallback);
        }
    }

    /**
     * Opens checkout through pay_Huawei only after the IAP environment reports ready; the failure
     * listener never calls payCallback.
     */
    public void goPay(int srvid, UnityPayCallback payCallback) {
        Task<IsEnvReadyResult> task = Iap.getIapClient(activity).isEnvReady();
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                pay_Huawei(srvid, payCallback);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(final Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    // Per the comment below, 60050 is the not-signed-in case. Its resolution opens
                    // the account screen with request code 6666, whose result onActivityResult
                    // only logs, so the purchase does not resume by itself.
                    if (status.getStatusCode() == 60050) {
                        showLog("goPay ont_login");
                        // HWID未登录
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(activity, 6666);
                                showLog("goPay is an int constant defined by the developer");
                            } catch (IntentSender.SendIntentException exp) {
                            }
                            return;
                        }
                    } else if (status.getStatusCode() == 60054) {
                        // 所在的国家和地区不支持华为支付
                        showLog("goPay not support HUAWEI IAP");
                    }
                }
            }
        });

    }

    public void toast(String text) {
        Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        toast.show();
    }

    String[] point;

    /**
     * Checks the spending limit, then asks IAP for a purchase intent for point[srvid] and launches
     * its checkout with REQ_CODE_BUY; srvid must have entries in payInfos and point.
     */
    public void pay_Huawei(final int srvid, UnityPayCallback payCallback) {
        PayInfo info = payInfos.get(srvid);
        int price = info.price;
        // A price of 1 counts as 10 for the limit check and for price2. Example: price 1 checks
        // 10, and price 600 checks 600.
        if (info.price == 1) price = 10;
        boolean isSafePay = FcmUtils.isLimitMoney(activity, price);
        // Kept for onActivityResult, which passes it to FcmUtils.setCurPayCnt after a verified
        // success.
        price2 = price;
        if (!isSafePay) {
            payCallback.payFail(srvid, "");
            toast("你已超出限额，无法支付");
        }else {
            showLog("pay_Huawei:" + point[srvid]);

            PurchaseIntentReq req = new PurchaseIntentReq();
            req.setProductId(point[srvid]);
            req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);

            // Fixed payload; nothing in this class reads it back.
            req.setDeveloperPayload("test");


            Task<PurchaseIntentResult> task_pay = Iap.getIapClient(activity).createPurchaseIntent(req);

            task_pay.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
                @Override
                public void onSuccess(PurchaseIntentResult result) {
                    Status status = result.getStatus();
                    // With no resolution, nothing is launched and no callback fires.
                    if (status.hasResolution()) {
                        try {
                            // Before checkout opens, the product id and srvid are written to
                            // pay_request_ids. The key is the product id, so buying the same
                            // product again overwrites the entry.
                            showLog("pay_Huawei");
                            // 1、保存订单ID
                            // 2、启动收银台
                            addRequestIdToCache(point[srvid], srvid + "");
                            status.startResolutionForResult(activity, REQ_CODE_BUY);
                        } catch (IntentSender.SendIntentException exp) {
                            exp.printStackTrace();
                            System.err.println("pay_Huawei exp:" + exp);
                        }
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (e instanceof IapApiException) {
                        IapApiException apiException = (IapApiException) e;
                        int returnCode = apiException.getStatusCode();
                        showLog("pay_err:" + returnCode);
                    }
                }
            });
        }
    }


    @Override
    public void moreGame() {
        sgPay.moreGame();
    }

    @Override
    public void exitGame(UnityExitCallback unityExitCallback) {
        defaultExit(sgPay, unityExitCallback);
    }

    @Override
    public boolean exitGameShow() {
        return true;
    }
    
    /**
     * Asks for product info using srvid itself as the product id, not point[srvid]. The success
     * result is ignored and only failure codes are logged.
     */
    public void createPayReqTest(final int srvid){
        List<String> productIdList = new ArrayList<>();
        productIdList.add(srvid + "");  //商品ID
        ProductInfoReq req = new ProductInfoReq();
        // priceType: 0：消耗型 1：非消耗型 2：订阅型
        req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
        req.setProductIds(productIdList);
        Task<ProductInfoResult> task = Iap.getIapClient(activity).obtainProductInfo(req);
        task.addOnSuccessListener(new OnSuccessListener<ProductInfoResult>() {
            @Override
            public void onSuccess(ProductInfoResult result) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    showLog("createPayReqTest:" + returnCode);
                }
            }
        });
    }

    @Override
    public void onResume() {
        sgPay.onResume();
        // The float window is shown on resume and hidden again in onPause.
        BuoyClient mBuoyClient = Games.getBuoyClient(activity);
        //默认显示
        mBuoyClient.showFloatWindow();
        showLog("onResume");
    }

    @Override
    public void onPause() {
        sgPay.onPause();
        BuoyClient mBuoyClient = Games.getBuoyClient(activity);
        //隐藏
        mBuoyClient.hideFloatWindow();

        showLog("onPause");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        
    }

    @Override
    public void onDestroy() {

        showLog("onDestroy");
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int getSimID() {
        return sgPay.getSimId();
    }

    @Override
    public void resetPay() {
        sgPay.resetPay();
    }

    @Override
    public void prePay(int srvId, int[] exceptIds) {
        sgPay.prePay(srvId, exceptIds);
    }


    /**
     * Returns null when signing throws, so callers must handle a null sign.
     */
    private String createGameSign(String url) {
        String sign = null;
        try {
            sign = RSAUtil.sha256WithRsa(url.getBytes("UTF-8"), AppSecret);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * synchronized plus commit() makes each write finish before the method returns; entries map
     * product id to srvid text.
     */
    private synchronized void addRequestIdToCache(String requestId, String index) {
        showLog("addRequestIdToCache:" + requestId);
        SharedPreferences sp = getSharedPreferences("pay_request_ids", Activity.MODE_PRIVATE);
        sp.edit().putString(requestId, index).commit();
    }

    /**
     * check_pay calls this for an owned purchase whose state is not 0.
     */
    private synchronized void removeCacheRequestId(String RequestId) {
        showLog("removeCacheRequestId:" + RequestId);
        SharedPreferences sp = getSharedPreferences("pay_request_ids", Activity.MODE_PRIVATE);
        sp.edit().remove(RequestId).commit();
    }

    /**
     * Stores purchases recovered by check_pay in the separate lost_order file, keyed by product id
     * with the index into point as the value.
     */
    private synchronized void addLostOrder(String requestId, String index) {
        showLog("addLostOrder:" + requestId);
        SharedPreferences sp = getSharedPreferences("lost_order", Activity.MODE_PRIVATE);
        sp.edit().putString(requestId, index).commit();
    }

    private void getOrders() {
        showLog("getOrders");
        SharedPreferences sp = getSharedPreferences("pay_request_ids", Activity.MODE_PRIVATE);
        // Unchecked cast: getAll returns Map<String, ?>, so a non-string value fails only when it
        // is read as a String.
        unCheckPayRequestId = (Map<String, String>) sp.getAll();
        System.out.println("SGUnity.getOrders()   " + unCheckPayRequestId);
    }

    /**
     * Every store access in this class goes through here, so each one is logged with its file
     * name.
     */
    private SharedPreferences getSharedPreferences(String name, int mode) {
        showLog("getSharedPreferences:" + name + " " + mode);
        return activity.getSharedPreferences(name, mode);
    }


    @Override
    public void talkingDataonPurchase(String id, int number, double currencyAmount) {
    }

    @Override
    public void talkingDataonUse(String id, int number) {
    }

    public void keyListener(){
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        showLog("resultCode:" + resultCode);

        // Request code 3000 is sign-in and REQ_CODE_BUY is checkout; any other code, including
        // 6666 from goPay, is only logged.
        if (3000 == requestCode) {
            //登录回调结果
            handleSignInResult(data);
        } else if (requestCode == REQ_CODE_BUY) {
            // Without data the purchase result cannot be parsed, and no callback is made.
            if (data == null) {
                showLog("data is null");
                return;
            }
            showLog("huawei paycall");
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
            switch(purchaseResultInfo.getReturnCode()) {
                // A cancel is only logged; hauwei_callback is not told.
                case 60000:
                    // 用户取消支付
                    showLog("ORDER_STATE_CANCEL");
                    break;
                case -1:
                case 60051:
                    // 支付失败
                    showLog("ORDER_STATE_FAILED");
                    // A failed result can still leave a paid but unconsumed order, so check_pay
                    // re-reads owned purchases.
                    check_pay();
                    break;
                case 0:
                    // 支付成功
                    showLog("ORDER_STATE_SUCCESS");

                    //商品权益发放
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    String inAppPurchaseDataSignature = purchaseResultInfo.getInAppDataSignature();

                    // An unverified signature ends this case without calling the callback or
                    // consuming the purchase.
                    if (!doCheck(inAppPurchaseData, inAppPurchaseDataSignature, PublicKey)) {
                        showLog("ORDER_STATE_SUCCESS doCheck:false");
                        break;
                    }

                    // The game hears of success before the purchase is consumed; confirm_pay
                    // verifies the signature again before its consume call.
                    hauwei_callback.paySuccess(huawei_id);
                    confirm_pay(inAppPurchaseData, inAppPurchaseDataSignature);

                    // Records price2 from pay_Huawei, already mapped from 1 to 10 where needed.
                    FcmUtils.setCurPayCnt(activity, price2);

                    break;
                default:
                    break;
            }
        } else {
            showLog("requestCode:" + requestCode + " resultCode:" + resultCode);
        }
    }
    int price2;

    /**
     * Consumes a verified purchase so the same consumable can be bought again; purchases whose
     * state is not 0 stay owned.
     */
    public void confirm_pay(String inAppPurchaseData, String inAppSignature) {

        String TAG = "confirm_pay";
        String publicKey = PublicKey;
        String purchaseToken = "";
        String productID = "";
        boolean doCheck = doCheck(inAppPurchaseData, inAppSignature, publicKey);
        showLog("confirm_pay doCheck:" + doCheck);
        if (doCheck) {
            showLog("confirm_pay");
            try {
                InAppPurchaseData InAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                if (InAppPurchaseDataBean.getPurchaseState() != 0) {
                    return;
                }

                purchaseToken = InAppPurchaseDataBean.getPurchaseToken();
                productID = InAppPurchaseDataBean.getProductId();
            } catch (Exception e) {
                // If parsing fails, purchaseToken keeps its initial value and consumeOwnedPurchase
                // is still called with it.
                showLog(TAG + ":" + e);
            }
            consumeOwnedPurchase(purchaseToken);
        }
    }

    /**
     * Lists owned consumables of price type 0. Each signed entry in state 0 is recorded as a lost
     * order and consumed. No pay callback is called here.
     */
    public void check_pay() {
        showLog("check_pay");
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        // 0：消耗型商品
        ownedPurchasesReq.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {

                if (result != null && result.getInAppPurchaseDataList() != null)
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                        // The signature list is read at the same index as the data list, so the
                        // two must line up entry for entry.
                        String InAppSignature = result.getInAppSignature().get(i);
                        showLog("check_pay0");
                        // 校验数据完整性
                        boolean doCheck = doCheck(inAppPurchaseData, InAppSignature, PublicKey);
                        if (doCheck) {

                            showLog("check_pay00");

                            try {
                                InAppPurchaseData InAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                                int purchaseState = InAppPurchaseDataBean.getPurchaseState();

                                String tmpProductId = InAppPurchaseDataBean.getProductId();

                                showLog("check_pay tmpProductId:"+tmpProductId);

                                // Starts at 0 and keeps the last matching position, so a product
                                // id not in point is stored with index 0. Example: point a,b,c and
                                // id c give 2.
                                int index = 0;

                                for(int j=0;j<point.length;j++)
                                {
                                    if (tmpProductId.equals(point[j])) {
                                        index = j;
                                    }
                                }

                                // Only state 0 goes on to the lost-order record and the consume
                                // step; any other state is removed from pay_request_ids without
                                // consuming.
                                if (purchaseState == 0) {
                                    showLog("check_pay 发放对应商品");
                                    addLostOrder(tmpProductId, ""+index);

                                    confirm_pay(inAppPurchaseData, InAppSignature);

                                } else {
                                    removeCacheRequestId(tmpProductId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    showLog("check_pay:" + returnCode+" "+e.getMessage());
                } else {
                    showLog("check_pay11:" + e);
                    // 其他外部错误
                }
            }
        });
    }

    /**
     * The consume result is only logged. A failure leaves the purchase owned, so a later check_pay
     * can list it again.
     */
    public void consumeOwnedPurchase(String purchaseToken){

        ConsumeOwnedPurchaseReq consumeOwnedPurchaseReq = new ConsumeOwnedPurchaseReq();
        consumeOwnedPurchaseReq.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(activity).consumeOwnedPurchase(consumeOwnedPurchaseReq);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {

                showLog("confirm_pay onSuccess");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();

                    showLog("confirm_pay err:" + returnCode+" "+e.getMessage());
                }
            }
        });
    }

    /**
     * Verifies a base64 SHA256WithRSA signature over the UTF-8 bytes of content, using a base64
     * X.509 RSA public key; every failure, including bad base64, returns false instead of
     * throwing.
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        if (TextUtils.isEmpty(publicKey)) {
            Log.e(TAG, "publicKey is null");
            showLog("publicKey is null");
            return false;
        }

        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
            Log.e(TAG, "data is error");
            showLog("data is error");
            return false;
        }
        boolean bverify = false;
        try {
            KeyFactory keyFactory;
            keyFactory = KeyFactory.getInstance("RSA");
            // Flag 0 is Base64.DEFAULT, used for both the key and the signature.
            byte[] encodedKey = Base64.decode(publicKey, 0);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            java.security.Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            bverify = signature.verify(Base64.decode(sign, 0));
            showLog("bverify:"+bverify);
            return bverify;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "doCheck NoSuchAlgorithmException" + e);
            showLog("e0:"+e);
        } catch (InvalidKeySpecException e) {
            Log.e(TAG, "doCheck InvalidKeySpecException" + e);
            showLog("e1:"+e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "doCheck InvalidKeyException" + e);
            showLog("e2:"+e);
        } catch (SignatureException e) {
            Log.e(TAG, "doCheck SignatureException" + e);
            showLog("e3:"+e);
        } catch (Exception e) {
            Log.e(TAG, "doCheck Exception" + e);
            showLog("e4:"+e);
        }

        // Reached only after one of the catches above.
        return false;
    }

    private void handleSignInResult(Intent data) {
        // Stops on a null intent. On success the account is stored before the player lookup
        // starts.
        if (null == data) {
            showLog("signIn intent is null");
            return;
        }
        Task<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
        authHuaweiIdTask.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                showLog("sign in success.");
                authHuaweiIdplayer = authHuaweiId;

                currentPlayerInfo(authHuaweiId);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                showLog("parseAuthResultFromIntent failed");
            }
        });
    }

    private void currentPlayerInfo(AuthHuaweiId authHuaweiId) {
        final PlayersClient client = Games.getPlayersClient(activity, authHuaweiId);
        Task<Player> playersTask = client.getCurrentPlayer();
        playersTask.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                showLog("getPlayerInfo Success, player info: " + player.toString());
                // playerHuawei is set before fang runs, so enterAgain, which fang calls, finds it.
                playerHuawei =  player;

                fang(client,player);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    showLog("getPlayerInfo failed, status: " + ((ApiException) e).getStatusCode());
                }
            }
        });
    }

    String sessionId;

    /**
     * The transactionId from the GAMEBEGIN response is kept in sessionId. If that JSON fails to
     * parse, enterAgain and the extra-info query are skipped.
     */
    public void fang(final PlayersClient client,Player player){



        // A fresh UUID is the GAMEBEGIN trace id; the session id used afterwards comes from the
        // response, not from this value.
        String traceId = UUID.randomUUID().toString();
        Task<String> task = client.submitPlayerEvent(player.getPlayerId(), traceId, "GAMEBEGIN");
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {

                String info = "";
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when transactionId is missing, which leads to
                    // the early return below.
                    info = jsonObject.getString("transactionId");

                    sessionId = info;

                } catch (JSONException e) {
                    info = "parse jsonArray meet json exception";
                    showLog(info);
                    return;
                }

                // Runs only after sessionId is set, so the GAMEEND event carries this session.
                enterAgain();

                showLog("submitPlayerEvent traceId: " + s);

                // Asked once the GAMEBEGIN answer is in, with the transactionId it gave.
                Task<PlayerExtraInfo> extraInfoTask = client.getPlayerExtraInfo(sessionId);
                extraInfoTask.addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
                    @Override
                    public void onSuccess(PlayerExtraInfo playerExtraInfo) {
                        // A null result is only logged, and the age settings stay unchanged.
                        if (playerExtraInfo != null) {
                            showLog("IsRealName: " + playerExtraInfo.getIsRealName() + ", IsAdult: " + playerExtraInfo.getIsAdult()
                                    + ", PlayerId: " + playerExtraInfo.getPlayerId() + ", PlayerDuration: " + playerExtraInfo.getPlayerDuration());
                            // A player who is not real-named only has the duration read and gets
                            // no age. Real-named minors get age 16 and adults age 20, and each of
                            // those is followed by FcmUtils.runAge.
                            if (!playerExtraInfo.getIsRealName()) {
                                //非实名用户

                                playerExtraInfo.getPlayerDuration();

                            } else if (!playerExtraInfo.getIsAdult()) {
                                //实名未成年用户


                                FcmUtils.setAge(activity,16);
                                FcmUtils.runAge();


                            } else if (playerExtraInfo.getIsAdult()) {
                                //实名已成年用户
                                FcmUtils.setAge(activity,20);
                                FcmUtils.runAge();
                            }
                        } else {
                            showLog("Player extra info is empty.");
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e instanceof ApiException) {
                            String result = "rtnCode:" + ((ApiException) e).getStatusCode();
                            showLog(result);
                        }
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    String result = "rtnCode:" + ((ApiException) e).getStatusCode();
                    showLog(result);
                }
            }
        });
    }
}
