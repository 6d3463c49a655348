/*
 * Body of the gift bubble: casts the state to GiftMessageContent and draws it with GiftItem,
 * passing the sent flag, the gift callback and the long-click callback from LocalOnLongClick.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer
import com.next.data.model.revenue.GiftInfo
import app.im.model.Message2
import app.im.message.GiftMessageContent
import app.im.message.ImMapMessage
import app.resources.state.CommonUtils

internal class GiftMessageItemContent(
    private val message: Message2,
    private val giftState: ImMapMessage,
    private val onGiftClick: (GiftInfo) -> Unit,
) : (Gx_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: Gx_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GiftItem(
                giftState as GiftMessageContent,
                CommonUtils.isSentMessage(message),
                onGiftClick,
                composer.consume(LocalOnLongClick),
                composer,
                8
            )
        }
    }
}
