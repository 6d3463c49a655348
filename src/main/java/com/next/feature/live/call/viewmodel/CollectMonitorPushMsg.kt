/*
 * Collects a flow of event maps and hands each emitted map to findMonitorPushMsg, which stores the
 * user's matching push message on the view model.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectMonitorPushMsg(
    flow: Flow<MutableMap<String, ActionEvent>>,
    `this$0`: VideoChatViewModel,
    userInfo: UserInfo?
) {
    flow.collectLatest { event ->
        findMonitorPushMsg(event, `this$0`, userInfo)
    }
}
