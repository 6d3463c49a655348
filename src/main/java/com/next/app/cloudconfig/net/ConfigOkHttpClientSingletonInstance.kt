/*
 * A no-argument function that builds an HTTP client from a fresh HttpClientBuilder on every
 * invoke.
 */
package com.next.app.cloudconfig.net

import kotlin.jvm.internal.Lambda
import app.net.HttpClientBuilder

internal class ConfigOkHttpClientSingletonInstance : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val builder = HttpClientBuilder()
        // All four flags are set before buildClient is called.
        builder.headerEnabled = true
        builder.verifyCerts = true
        builder.signRequests = true
        builder.traceEnabled = true

        return builder.buildClient()
    }
}
