/*
 * Draws one chat row of a lazy list. It picks self or peer info by message direction and adds an 8
 * spacer below every row except the one at lastItems' last index.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.next.base.im.core.model.IMMsgDirection
import com.next.base.ui.compose.VerticalSpacer
import com.next.data.model.user.UserInfo
import message.ChatMessage

internal class IndexedItemContent(
    private val items: List<ChatMessage>,
    private val selfInfo: UserInfo,
    private val peerInfo: UserInfo,
    private val onAction: Function3<ChatMessage, String, String, Unit>,
    private val changed: Int,
    private val lastItems: List<ChatMessage>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, index: Int, p3: Composer, p4: Int) {
        var change = p4
        // Unset low flags are filled from the composer: 4 if p1 changed and 2 if not, then 32 or
        // 16 for index.
        if ((change and 14) == 0) {
            change = change or if (p3.changed(p1)) {
                4
            } else {
                2
            }
        }
        if ((change and 112) == 0) {
            change = change or if (p3.changed(index)) {
                32
            } else {
                16
            }
        }
        // Skipping needs the masked flags to equal 146 exactly. For example, p4 = 128 with neither
        // p1 nor index changed gives 128|2|16 = 146. With p4 = 0 the result is 18, so the row
        // always composes.
        if ((change and 731) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val message = items[index]
            VideoChatMessageItem(
                message = message,
                info = if (message.direction == IMMsgDirection.SEND) {
                    selfInfo
                } else {
                    peerInfo
                },
                onAction = onAction,
                composer = p3,
                changed = (changed shr 18) and 896 or 72
            )
            if (index != lastItems.lastIndex) {
                VerticalSpacer(8, p3, 6)
            }
        }
    }
}
