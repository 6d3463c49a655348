/*
 * Checks a state snapshot and returns early unless a target profile exists, its status is OFFLINE
 * and BusinessUtils.isMale() holds; then it raises visible for ten seconds in the caller's
 * coroutine.
 */
package com.next.feature.chat.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ChatViewState
import com.next.data.model.relation.OnLineStatus
import com.next.feature.design.utils.BusinessUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * 目标用户离线时将 [visible] 置为 true，10 秒后再置回 false。
 */
internal suspend fun checkOfflineStatus(
    state: State<ChatViewState>,
    visible: MutableState<Boolean>,
) {
    // Read once, so changes to state during the delay are not rechecked.
    val snapshot = state.value
    val targetProfile = snapshot.targetUserProfileInfo ?: return
    if (targetProfile.getOnlineStatus() != OnLineStatus.OFFLINE) return

    // 只有男性用户才展示
    if (!BusinessUtils.isMale()) return

    visible.value = true
    delay(10.toDuration(DurationUnit.SECONDS))
    visible.value = false
}
