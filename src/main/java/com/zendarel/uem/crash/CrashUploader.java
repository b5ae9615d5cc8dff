/*
 * Builds an encrypted crash report request, starts a background upload, and handles the server's
 * reply. upload() derives a key from the device id and uses it to encrypt the app key, the report
 * and the version. It fills the HttpRequest held in the request field and starts UploadThread with
 * this object. As the UploadCallback, this class gets the reply in onSuccess, which deletes the
 * uploaded database record when the reply's code is 200; onFailure only logs.
 */
package com.zendarel.uem.crash;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.crash.a.CrashPayload;
import com.zendarel.uem.crash.b.HttpMethod;
import com.zendarel.uem.crash.b.UploadCallback;

import org.json.JSONObject;

/**
 * This class uploads crash data
 */
public class CrashUploader implements UploadCallback {

    private static final String URL = "https://upload.example:18088/udcc/uploadCrash.html";

    private static final String version = "2.7.3";
    private static final String TAG = CrashUploader.class.getSimpleName();

    /**
     * Rebuilt on every upload() call; onSuccess reads the request passed to it, not this field.
     */
    HttpRequest request;
    private Context context;

    public CrashUploader(Context context) {
        this.context = context;
    }

    /**
     * Upload crash data
     */
    public final void upload() {
        CrashUtil.logInfo("上传异常信息");
        request = new HttpRequest(URL, this, HttpMethod.POST);
        String appKey = CrashConfig.getInstance().getAppKey();
        String deviceId = DeviceUtil.getDeviceId();
        String key;
        // A null device id leaves key null, and that null is still passed to each encrypt call
        // below.
        if (deviceId == null) {
            key = null;
        } else {
            key = CrashUtil.deriveKey(deviceId);
        }
        if (!TextUtils.isEmpty(appKey)) {
            appKey = CrashUtil.encrypt(appKey, key);
        }
        // Covers an empty configured app key as well as encryption yielding null or empty; nothing
        // is sent then.
        if (appKey == null || appKey.isEmpty()) {
            onFailure("");
            return;
        }
        // packages[0] is the full JSON report and packages[1] the identifier from the last crash
        // row; an empty JSON object string counts as no data.
        String[] packages = CrashPayload.getInstance().build(context);
        if (packages == null || packages[0].equals(new JSONObject().toString())
                || TextUtils.isEmpty(packages[0])) {
            CrashUtil.logInfo("无异常信息");
            onFailure("");
            return;
        }
        // Timestamp and log number travel with the request so onSuccess can pick the record to
        // delete.
        request.setTimestamp(System.currentTimeMillis());
        request.setLogNo(packages[1]);

        CrashUtil.logInfo("url = " + URL);
        CrashUtil.logInfo("upload data = " + packages[0]);

        // All values share the one device-derived key, so the version is sent encrypted too.
        String encryptedVersion = CrashUtil.encrypt(version, key);
        String data = CrashUtil.encrypt(packages[0], key);
        request.addParam("appKey", appKey);
        request.addParam("data", data);   //加密后的异常数据
        request.addParam("timeZone", DeviceUtil.getTimeZone());
        request.addParam("version", encryptedVersion);

        // The network call runs off the caller's thread, so upload() returns at once.
        new UploadThread(this).start();
    }

    @Override
    public final void onFailure(String msg) {
        CrashUtil.logError("upload crash data failure " + msg);
    }

    @Override
    public final void onSuccess(byte[] data, HttpRequest request) {
        try {
            String str = new String(data, "utf-8");
            CrashUtil.logInfo("post returned data：" + str);
            // An empty body leaves the record in place.
            if (!str.equals("")) {
                JSONObject json = new JSONObject(str);
                String code = json.optString("code");
                if ("200".equals(code)) {
                    // The timestamp is only a fallback id: logNo "1024" deletes record 1024, while
                    // a non-numeric logNo throws into the catch below and nothing is deleted.
                    long crashId = request.getTimestamp();
                    String logNo = request.getLogNo();
                    if (!TextUtils.isEmpty(logNo)) {
                        crashId = Long.parseLong(logNo);
                    }
                    CrashUtil.logInfo("删除crash数据");
                    CrashUtil.getDatabase(context).delete(crashId);
                    CrashUtil.logInfo("upload crash data success");
                }
            }
        } catch (Exception e) {
            CrashUtil.logError("upload crash data failed");
        }
    }
}
