/*
 * Logs an SDK error from fetching a conversation and can be passed wherever a (SdkError) -> Unit
 * callback is expected.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.appLog
import app.im.model.SdkError

internal object LatestMessageErrorLogger : (SdkError) -> Unit {
    override fun invoke(error: SdkError) {
        appLog.error("ChatListViewModel", "Get conversation error: $error")
    }
}
