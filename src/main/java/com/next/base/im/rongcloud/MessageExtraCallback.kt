/*
 * Receives the outcome of setMessageExtra, but neither handler acts on it.
 */
package com.next.base.im.rongcloud

import io.rong.imlib.RongIMClient

class MessageExtraCallback : RongIMClient.ResultCallback<Any?>() {

    override fun onError(e: RongIMClient.ErrorCode?) {
    }

    override fun onSuccess(msg: Any?) {
        val value = msg as Boolean?
    }
}
