/*
 * Scans the event map for the first monitor push event whose echo data names the given user as
 * anchor and stores its parsed payload on the view model.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.user.UserInfo

// Search for the MonitorPushMsg whose anchor matches the given user
fun findMonitorPushMsg(
    map: MutableMap<String, ActionEvent>,
    `this$0`: VideoChatViewModel,
    userInfo: UserInfo?
) {
    val found = map.values.firstOrNull { event ->
        if (event.eventName != "monitor_push_msg") return@firstOrNull false
        val parsed = event.parseData(EventRawData.MonitorPushMsg::class.java)
        val anchorId = parsed?.parseEchoData()?.anchorId
        // If userInfo is null, an event whose anchorId is also null matches, since both sides
        // compare as null.
        anchorId == userInfo?.uid
    }
    // The matching event is parsed again here; with no match, eventData is reset to null.
    `this$0`.eventData = found?.parseData(EventRawData.MonitorPushMsg::class.java)
}
