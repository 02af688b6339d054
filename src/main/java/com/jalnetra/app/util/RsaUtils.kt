/*
 * The key is decoded from Base64 X.509 form on the first encryption, and a missing resource throws
 * at that point. Each call builds its own Cipher, so no cipher state is shared between calls or
 * threads.
 */
package com.jalnetra.app.util

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Properties
import javax.crypto.Cipher

/**
 * Encrypts request fields: RSA/ECB/PKCS1Padding with rsa.public from /api.properties, Base64 text.
 */
object RsaUtils {
    private val publicKey: PublicKey by lazy {
        val props = Properties().apply {
            RsaUtils::class.java.getResourceAsStream("/api.properties")!!.use { load(it) }
        }
        KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(props.getProperty("rsa.public"), Base64.DEFAULT)))
    }

    /** Null is encrypted as "". */
    @JvmStatic
    fun encryptString(data: String?): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // PKCS#1 padding caps the input at the key size minus 11 bytes, for example 245 UTF-8
        // bytes for a 2048-bit key; longer text makes doFinal throw.
        return Base64.encodeToString(cipher.doFinal((data ?: "").toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
