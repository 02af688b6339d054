package com.torlanex.mylib.net

import android.util.Log
import com.jalnetra.app.net.RetrofitClient
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @Description :网络请求内部使用OkHttp
 */

abstract class NetClient {

    /**
     * Built once on first access and shared by every request of this client.
     */
    val client: OkHttpClient by lazy { getOkHttpClient() }

    /**
     * Subclasses must be RetrofitClient, or the cast throws; they add their settings before
     * logging is attached.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true)
        // Ignores any system proxy; connections always go direct.
        clientBuilder.proxy(Proxy.NO_PROXY)
        (this as RetrofitClient).handleBuilder(clientBuilder)
        // BODY level logs full request and response bodies; it is used only when the OkHttpLog tag is loggable at DEBUG.
        clientBuilder.addInterceptor(HttpLoggingInterceptor { message -> Log.i("OkHttpLog", message) }.apply {
            level = if (Log.isLoggable("OkHttpLog", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        })
        return clientBuilder.build()
    }
}
