/*
 * Coroutine body that collects a flow of event maps with collectLatest and hands each map to
 * FindMonitorPushMessage, so a newer map cancels any unfinished search on the previous one.
 */
package com.next.feature.chat.viewmodel

import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectMonitorPush(
    private val flow: Flow<Map<Long?, ActionEvent>>,
    private val model: ChattingViewModel,
    private val info: UserInfo?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(FindMonitorPushMessage(model, info))
    }
}
