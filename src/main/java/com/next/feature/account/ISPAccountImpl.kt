/*
 * Fetches account data through the AuthApi service from AccountEntryPoint: an H5 login URL for a
 * given type, and account deletion. loadString lets callers that hold only a Continuation run the
 * suspending URL lookup.
 */
package com.next.feature.account

import app.contract.DataFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ISPAccountImpl : DataFetcher {

    /** The Java form of getH5LoginUrl: the URL, or the suspension marker while it loads. */
    @Suppress("UNCHECKED_CAST")
    override fun loadString(key: Int, continuation: Continuation<in String>): Any? =
        suspend { getH5LoginUrl(key) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<String?>)

    suspend fun getH5LoginUrl(type: Int): String? {
        val rsp = AccountEntryPoint.instance.value.getAccountService().getH5LoginUrl(type)
        // Yields null when the response carries no data, as well as when the data has no URL.
        return rsp.data?.url
    }

    /**
     * 删除账号
     */
    suspend fun deleteAccount(): Boolean {
        val rsp = AccountEntryPoint.instance.value.getAccountService().cancel(null)
        // The result reflects only the response's isSuccessful flag.
        return rsp.isSuccessful
    }

}
