/*
 * Keeps one entry of three strings per OkHttp Call, keyed weakly so entries drop once a call is
 * unreachable.
 */
package com.next.app.nettier.okhttp.dns.mapper

import okhttp3.Call
import java.util.WeakHashMap

object DnsMapCache {

    @JvmField
    val callEntries = WeakHashMap<Call, CacheEntry>()

    data class CacheEntry(

        val originalHost: String, val regex: String, val mapStr: String,

        )

}
