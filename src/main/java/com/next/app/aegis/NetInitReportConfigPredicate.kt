/*
 * Returns true for every HttpUrl it is given. One shared instance is reused by all callers.
 */
package com.next.app.aegis

import kotlin.jvm.internal.Lambda
import okhttp3.HttpUrl

internal class NetInitReportConfigPredicate : Lambda<Boolean>(1), (HttpUrl) -> Boolean {
    override fun invoke(request: HttpUrl) = true
    
    companion object {
        val instance: NetInitReportConfigPredicate = NetInitReportConfigPredicate()
    }
}
