/*
 * Handles the result of looking up a blocked message by uid. A found message is marked FAILED and
 * saved through setMessageSentStatus with a SetSentStatusCallback. An error or a null result is
 * only logged.
 */
package com.next.base.im.rongcloud

import com.next.base.corelib.log.getAppLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageBlockCallback(
    private val impl: RongCloudMessageImpl,
    private val client: RongIMClient
) : RongIMClient.ResultCallback<Any?>() {

    override fun onError(e: RongIMClient.ErrorCode?) {
        getAppLog().logInfo(impl.tag, "onMessageBlock getMessage error: $e")
    }

    override fun onSuccess(msg: Any?) {
        val m = msg as Message?
        getAppLog().logInfo(impl.tag, "onMessageBlock getMessage success: $m")
        if (m != null) {
            m.sentStatus = Message.SentStatus.FAILED
            val callback = SetSentStatusCallback(impl, m)
            client.setMessageSentStatus(m, callback)
        }
    }
}
