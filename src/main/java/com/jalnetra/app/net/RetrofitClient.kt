/*
 * Exposes a single lazily built ApiService that sends calls through the inherited client and
 * parses JSON bodies with Gson.
 */
package com.jalnetra.app.net

import com.google.gson.Gson
import com.torlanex.mylib.net.NetClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient : NetClient() {

    val service by lazy {
        // The api.base.url system property is read once, on first access to service, and the
        // fallback is used if it is unset; lazy caches the result, so later changes to the
        // property have no effect.
        Retrofit.Builder()
            .callFactory(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(System.getProperty("api.base.url", "https://api.app-host.example/"))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Called by NetClient while building the client: every request gets the signed headers.
     */
    fun handleBuilder(builder: OkHttpClient.Builder) {
        // addInterceptor registers an application interceptor, which runs once per call, before
        // OkHttp's own retries and redirects.
        builder.addInterceptor(HeaderInterceptor())
    }
}
