package com.next.app.nettier.okhttp.dns.mapper

import okhttp3.Call
import java.util.WeakHashMap

internal object DnsMapCache {

    /**
     * Weak keys let an entry drop out once its Call is no longer referenced.
     */
    val callCache = WeakHashMap<Call, Cache>()

    data class Cache(

        val originalHost: String, val regex: String, val mapStr: String,

        )

}
