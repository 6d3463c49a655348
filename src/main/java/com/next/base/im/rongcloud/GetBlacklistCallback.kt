/*
 * Resumes a waiting coroutine with the SDK's blacklist; an error or a null array gives an empty
 * list, so failure looks like an empty blacklist.
 */
package com.next.base.im.rongcloud

import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetBlacklistCallback(private val cont: CancellableContinuation<List<String>>) :
    RongIMClient.GetBlacklistCallback() {
    override fun onError(code: RongIMClient.ErrorCode) {
        cont.resume(emptyList())
    }

    override fun onSuccess(set: Array<String>?) {
        cont.resume(set?.toList() ?: emptyList())
    }

}
