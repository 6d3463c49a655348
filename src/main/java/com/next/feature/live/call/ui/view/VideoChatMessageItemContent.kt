/*
 * Calls VideoChatMessageItem again with the message, user info and callback captured at
 * construction. It ignores the flags passed to invoke and derives new ones from the stored value.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.next.data.model.user.UserInfo
import message.ChatMessage

internal class VideoChatMessageItemContent(
    private val message: ChatMessage,
    private val info: UserInfo,
    private val onAction: Function3<ChatMessage, String, String, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, arg1: Int) {
        // The lowest bit is set before updateChangedFlags, so a stored 72 becomes 73.
        val change = updateChangedFlags(changed or 1)
        VideoChatMessageItem(
            message = message,
            info = info,
            onAction = onAction,
            composer = p1,
            changed = change
        )
    }
}
