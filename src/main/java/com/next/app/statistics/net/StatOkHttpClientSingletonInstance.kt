/*
 * Builds a new HTTP client on each invoke. Certificate checks and tracing are on, request signing
 * is off, and every timeout is 60 seconds.
 */
package com.next.app.statistics.net

import app.net.HttpClientBuilder

internal object StatOkHttpClientSingletonInstance : () -> Any? {
    override fun invoke(): Any? {
        val builder = HttpClientBuilder().apply {
            verifyCerts = true
            signRequests = false
            traceEnabled = true

            readTimeoutSeconds = 60
            writeTimeoutSeconds = 60
            connectTimeoutSeconds = 60
            callTimeoutSeconds = 60
        }
        return builder.buildClient()
    }
}
