// Stand-in for the native signing library: HMAC-SHA1 with sign.hmac.key from /api.properties, as lower-case hex text bytes.
package com.aynovel.security;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Loads the key once, caching it under a lock; a missing file or property, or any signing failure,
 * throws IllegalStateException.
 */
public final class EncryptNativeUtils {
    private static byte[] key;

    private EncryptNativeUtils() {
    }

    public static byte[] encodeByHmAc(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key(), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data)) hex.append(String.format("%02x", b & 0xff));
            return hex.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized byte[] key() throws Exception {
        if (key == null) {
            Properties p = new Properties();
            try (InputStream in = EncryptNativeUtils.class.getResourceAsStream("/api.properties")) {
                p.load(in);
            }
            key = p.getProperty("sign.hmac.key").getBytes(StandardCharsets.UTF_8);
        }
        return key;
    }
}
