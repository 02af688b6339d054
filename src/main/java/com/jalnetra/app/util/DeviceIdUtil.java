/*
 * Produces a device identifier that stays the same across calls: getDeviceUUid returns the value
 * cached in MMKV under "android_id", and on the first call derives it in getDeviceId. That
 * derivation joins the Android ID and a UUID built from Build fields, each cached under its own
 * MMKV key, then hashes the result with SHA-1 into uppercase hex. If both parts are empty or
 * hashing yields nothing, a random UUID is cached instead, so it is reused afterwards.
 */
package com.jalnetra.app.util;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.torlanex.mylib.utils.MMKVUtil;
import com.jalnetra.app.App;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF makes the byte 0..255, so -1 becomes "ff" rather than "ffffffff";
            // single digits are padded, so 10 gives "0a".
            int j = aByte & 0xFF;
            String s = Integer.toHexString(j);
            if (s.length() == 1) {
                sb.append("0");
            }
            sb.append(s);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    public static String getAndroidId() {
        // The cached value is read first; the system setting is only queried while the cache is
        // empty.
        String androidId = MMKVUtil.Companion.decodeString("android_id_record", "");
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(App.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
                MMKVUtil.Companion.encode("android_id_record", androidId);
            } catch (Exception e) {
                e.printStackTrace();
                androidId = "";
            }
        }
        return androidId;
    }

    private static String getDeviceId() {
        StringBuilder deviceId = new StringBuilder();
        String androidId = getAndroidId();
        String deviceInfoUUID = getDeviceInfoUUID();
        // The "|" separator is added only after a non-empty Android ID.
        if (androidId != null && androidId.length() > 0) {
            deviceId.append(androidId).append("|");
        }
        if (deviceInfoUUID != null && deviceInfoUUID.length() > 0) {
            deviceId.append(deviceInfoUUID);
        }
        if (deviceId.length() > 0) {
            try {
                // A 20-byte SHA-1 digest becomes 40 uppercase hex characters.
                byte[] hashKey = getHashByString(deviceId.toString());
                String sha1 = bytesToHex(hashKey);
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when both parts are empty or the digest is empty; getDeviceUUid then caches this
        // random value.
        return UUID.randomUUID().toString();
    }

    public static String getDeviceInfoUUID() {
        String deviceInfo = MMKVUtil.Companion.decodeString("device_id_record", "");
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = "HITUBER" + Build.ID + Build.DEVICE + Build.BOARD + Build.BRAND + Build.HARDWARE + Build.PRODUCT +
                    Build.MANUFACTURER + Build.MODEL;
            // The two int hash codes are sign-extended into the UUID's 64-bit halves, so a hash
            // code of -1 gives ffffffffffffffff; removing dashes leaves 32 hex characters.
            deviceInfo = new UUID(deviceInfo.hashCode(), Build.SERIAL.hashCode()).toString().replace("-", "");
            MMKVUtil.Companion.encode("device_id_record", deviceInfo);
        }
        return deviceInfo;
    }

    public static String getDeviceUUid() {
        String uuid = MMKVUtil.Companion.decodeString("android_id", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = getDeviceId();
            MMKVUtil.Companion.encode("android_id", uuid);
        }
        return uuid;
    }

    private static byte[] getHashByString(String info) {
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("SHA1");
            mMessageDigest.reset();
            mMessageDigest.update(info.getBytes("UTF-8"));
            return mMessageDigest.digest();
        } catch (Exception e) {
        }
        // An empty array makes bytesToHex return "", which sends getDeviceId to the random UUID.
        return "".getBytes();
    }
}
