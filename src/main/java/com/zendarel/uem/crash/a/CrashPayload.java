/*
 * Assembles the crash report JSON from rows in the local crash database. build() stops without a
 * network, then attachCrashList adds a CrashList array and yields the identifier row, and then the
 * stored device row is added as DevInfo. A report is returned only when both keys are present, as
 * the JSON text paired with that identifier; every other path returns null.
 */
package com.zendarel.uem.crash.a;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.crash.CrashAgent;
import com.zendarel.uem.crash.CrashUtil;
import com.zendarel.uem.crash.NetworkUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class encapsulates crash data
 */
public final class CrashPayload {

    private static CrashPayload instance;

    private CrashPayload() {

    }

    /**
     * @return single instance of self
     */
    public static CrashPayload getInstance() {
        if (instance == null) {
            synchronized (CrashPayload.class) {
                if (instance == null)
                    instance = new CrashPayload();
            }
        }
        return instance;
    }

    /**
     * @return package crash data
     */
    public static String[] build(Context context) {
        JSONObject data = new JSONObject();

        int networkState = NetworkUtil.getNetworkState(context);
        int networkType = NetworkUtil.getNetworkType(context);
        // A zero from either network check stops before the database is read.
        if (networkState == 0 || networkType == 0) {
            return null;
        }

        // 封装异常队列数据
        String crashJson = attachCrashList(context, data);
        if (TextUtils.isEmpty(crashJson)) {
            return null;
        }

        // 封装设备数据（类型 102）
        try {
            // With no device row, saveDeviceInfo is called instead and this call returns null
            // because DevInfo stays unset.
            List<String> infoList = CrashUtil.getDatabase(context).query(CrashAgent.TYPE_DEVICE);
            if (infoList.size() > 0) {
                String devInfoJson = infoList.get(0);
                data.put("DevInfo", new JSONObject(devInfoJson));
            } else {
                CrashUtil.saveDeviceInfo(context);
            }
        } catch (Exception exception) {
            // ignored
        }

        // 封装必要属性
        if (data.has("DevInfo") && data.has("CrashList")) {
            return new String[]{data.toString(), crashJson};
        }

        return null;
    }

    // 异常记录（类型 909），最后一项为返回的标识
    private static String attachCrashList(Context context, JSONObject json) {
        try {
            List<String> crashList = CrashUtil.getDatabase(context).query(CrashAgent.TYPE_CRASH);
            int count = crashList.size();
            // At least two rows are needed: with three rows the first two become CrashList entries
            // and the third is returned, while zero or one row, or a row that fails to parse,
            // gives null.
            if (count > 1) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < count - 1; i++) {
                    array.put(new JSONObject(crashList.get(i)));
                }

                json.put("CrashList", array);
                return crashList.get(count - 1);
            }
        } catch (Exception exception) {
            // ignored
        }

        return null;
    }
}
