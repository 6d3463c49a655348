/*
 * Shows a gift message in a bubble. For a received message not yet marked read, it marks the
 * message read and reports its gift through onGiftClick during composition. The body is
 * GiftMessageItemContent, which is given the same callback.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.cs
import com.next.data.model.revenue.GiftInfo
import app.im.model.Message2
import app.im.message.GiftMessageContent
import app.im.message.ImMapMessage
import app.resources.state.CommonUtils

@Suppress("UNCHECKED_CAST")
internal class GiftMessageItem(
    private val message: Message2,
    private val giftState: ImMapMessage,
    private val onGiftClick: (GiftInfo) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 直接在组合阶段处理点击事件和已读状态
            if (!message.receiveStatus.isMarkedRead && !CommonUtils.isSentMessage(message)) {
                message.receiveStatus.isMarkedRead = true
                // A null giftInfo skips the callback; the bubble is still emitted on that pass.
                val giftInfo = (giftState as GiftMessageContent).giftInfo
                if (giftInfo != null) onGiftClick(giftInfo)
            }

            MessageBubble(
                CommonUtils.isSentMessage(message),
                null,
                cs.dA(
                    composer,
                    1757967019,
                    GiftMessageItemContent(
                        message,
                        giftState,
                        onGiftClick
                    )
                ),
                composer,
                384,
                2,
            )
        }
    }
}
