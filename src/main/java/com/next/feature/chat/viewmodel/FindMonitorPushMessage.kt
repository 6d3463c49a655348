/*
 * Searches each event map for the monitor push addressed to this user and stores its parsed
 * MonitorPushMsg in model.mapMessage, or null when nothing matches.
 */
package com.next.feature.chat.viewmodel

import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.EventRawData.MonitorPushMsg
import com.next.data.model.user.UserInfo

class FindMonitorPushMessage(private val model: ChattingViewModel, private val info: UserInfo?) : suspend (Map<Long?, ActionEvent>) -> Unit {
    override suspend fun invoke(events: Map<Long?, ActionEvent>) {
        // Of the map's values in iteration order, the first with this event name and an echo
        // anchorId equal to info?.uid wins. Its data is then parsed a second time for the result.
        model.mapMessage =
            events.values.find { evt -> evt.eventName == "monitor_push_msg" && evt.parseData(MonitorPushMsg::class.java)?.parseEchoData()?.anchorId == info?.uid }
                ?.parseData(MonitorPushMsg::class.java)
    }
}
