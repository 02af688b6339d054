package com.jalnetra.app.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HMACSHA1 {

    private val HMAC_SHA1 = "HmacSHA1"

    private fun byte2hex(b: ByteArray): String {
        var hs = ""
        var stmp: String
        for (byt in b) {
            // Integer.toHexString drops leading zeros, so a single digit is padded with "0".
            stmp = Integer.toHexString(byt.toInt() and 0xFF)
            if (stmp.length == 1) {
                hs += "0" + stmp
            }else{
                hs += stmp
            }
        }
        return hs
    }

    /**
     * Key and data are encoded with Kotlin's default UTF-8. Any failure from the Mac setup is
     * thrown to the caller.
     */
    @Throws(Exception::class)
    fun getSignature(data: String, key: String): String {

        // get an hmac_sha1 key from the raw key bytes
        val signingKey = SecretKeySpec(key.toByteArray(), HMAC_SHA1)

        // get an hmac_sha1 Mac instance and initialize with the signing key
        val mac = Mac.getInstance(HMAC_SHA1)
        mac.init(signingKey)

        // compute the hmac on input data bytes
        val rawHmac = mac.doFinal(data.toByteArray())

        // Returns the HMAC as lowercase hex.
        return byte2hex(rawHmac)

    }
}
