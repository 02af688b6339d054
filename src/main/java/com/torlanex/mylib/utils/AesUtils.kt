/*
 * Decrypts Base64 response text with AES in CBC mode. The key and IV are the UTF-8 bytes of two
 * properties, which are loaded once, on first use, from a classpath resource.
 */
package com.torlanex.mylib.utils

import android.util.Base64
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the response data: AES/CBC/PKCS5Padding, key and IV from /api.properties, Base64 text.
 */
object AesUtils {
    private val props by lazy {
        Properties().apply { AesUtils::class.java.getResourceAsStream("/api.properties")!!.use { load(it) } }
    }

    /** Null or empty data gives "". */
    @JvmStatic
    fun decrypt(data: String?): String {
        if (data.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key must encode to 16, 24 or 32 bytes and the IV to 16, or init throws; a wrong key
        // or corrupted data usually fails in doFinal on the padding check.
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(props.getProperty("aes.key").toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(props.getProperty("aes.iv").toByteArray(Charsets.UTF_8))
        )
        // Base64.DEFAULT accepts input with or without line breaks, and the decrypted bytes are
        // read back as UTF-8.
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
