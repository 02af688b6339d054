/*
 * Sends a token request whose device id and secret are RSA-encrypted, then decrypts the
 * AES-encrypted reply into an access token. It checks the token's length and that its lifetime
 * equals the value the server is configured with. A second request, whose secret names another
 * device, must fail with a bad-signature code.
 */
package com.jalnetra.app.net

import com.google.gson.Gson
import com.jalnetra.app.AppDriver
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestProtocolTest {
    @get:Rule
    val process = AppDriver.Process()

    @Test
    fun signedRsaRequestGetsAnAesAnswer(): Unit = runBlocking {
        AppDriver.device()
        val uuid = DeviceIdUtil.getDeviceUUid()
        // The secret is built as uuid:app secret, so its prefix has to match the encrypted uuid
        // field sent alongside it.
        fun fields(secret: String) = mapOf("client" to "ANDROID", "uuid" to RsaUtils.encryptString(uuid),
            "secret" to RsaUtils.encryptString(secret))
        val answer = RetrofitClient.service.createAccessToken(fields("$uuid:YOUR_APP_SECRET"))
        assertEquals(0, answer.code)
        val token = Gson().fromJson(AesUtils.decrypt(answer.data), AccessTokenEntity::class.java)
        assertEquals(32, token.access_token.length)
        // expire_in is passed through from the server's access_token_expire_in setting, so both
        // are compared as strings.
        assertEquals(AppDriver.server.state().data()["access_token_expire_in"].asString, token.expire_in)
        // The server reads the RSA fields: another device's secret is refused.
        assertEquals(ApiException.BAD_SIGNATURE, RetrofitClient.service.createAccessToken(fields("other:YOUR_APP_SECRET")).code)
    }
}
