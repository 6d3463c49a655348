/*
 * Builds one shared OkHttp client on first access to the lazy value, under a lock, with the
 * builder's SSL socket factory and HTTP/3 off and a 15-second connect timeout.
 */
package com.next.feature.web.js.net

import app.net.HttpClientBuilder
import okhttp3.OkHttpClient

class OkHttpClientSingleton {

    companion object {
        val instance: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClientBuilder().apply {
                withSSLSocketFactory = false
                http3Mode = false
                connectTimeoutSeconds = 15
            }.buildClient()
        }
    }

}
