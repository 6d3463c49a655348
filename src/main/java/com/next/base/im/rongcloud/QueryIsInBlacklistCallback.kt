/*
 * Resumes a waiting coroutine with true only when the SDK reports IN_BLACK_LIST; any other status,
 * a null status or an error gives false.
 */
package com.next.base.im.rongcloud

import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class QueryIsInBlacklistCallback(private val cont: CancellableContinuation<Boolean>) :
    RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {


    override fun onSuccess(status: RongIMClient.BlacklistStatus?) {
        val result = (status == RongIMClient.BlacklistStatus.IN_BLACK_LIST)
        cont.resume(result)
    }

    override fun onError(e: RongIMClient.ErrorCode) {
        cont.resume(false)
    }
}
