/*
 * Helpers for the crash package: tagged logging, a key derived from the device id, AES-GCM
 * encryption, database access and a one-time device info record. deriveKey and encrypt return null
 * instead of throwing, so a null device id gives a null key and then a null cipher text.
 */
package com.zendarel.uem.crash;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CrashUtil {

    private static final String TAG = "UemCrash";

    private CrashUtil() {
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    /** Base64 of the SHA-256 of the device id: an AES-256 key. */
    public static String deriveKey(String deviceId) {
        try {
            // A null device id throws inside the try and yields null. The 32-byte digest encodes
            // to 44 Base64 characters.
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(deviceId.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES-GCM under key; Base64 of the 12-byte IV followed by the cipher text. Null without a key. */
    public static String encrypt(String data, String key) {
        if (key == null || data == null) {
            return null;
        }
        try {
            // A new random 12-byte IV on each call, so the same text encrypts differently each
            // time.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                    new GCMParameterSpec(128, iv));
            // doFinal appends the 16-byte tag: 5 bytes of text become 21 here, 33 once the IV is
            // added, and 44 Base64 characters.
            byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            logError("encrypt failed " + e);
            return null;
        }
    }

    public static CrashDatabase getDatabase(Context context) {
        // A new helper on each call; its methods open and close the database themselves.
        return new CrashDatabase(context);
    }

    /** Saves the device info (type 102) unless it is stored already. */
    public static void saveDeviceInfo(Context context) {
        try {
            CrashDatabase db = getDatabase(context);
            // query on a stored type returns its row plus the id, so any non-empty list means the
            // info already exists.
            if (!db.query(CrashAgent.TYPE_DEVICE).isEmpty()) {
                return;
            }
            JSONObject info = new JSONObject();
            info.put("model", Build.MODEL);
            info.put("os", Build.VERSION.RELEASE);
            info.put("package", context.getPackageName());
            // Null unless CrashAgent.init has set the configuration; JSONObject.put with a null
            // value leaves the key out.
            info.put("channel", CrashConfig.getInstance().getChannel());
            info.put("timeZone", DeviceUtil.getTimeZone());
            db.insert(CrashAgent.TYPE_DEVICE, info.toString());
        } catch (Exception e) {
            logError("save device info failed " + e);
        }
    }
}
