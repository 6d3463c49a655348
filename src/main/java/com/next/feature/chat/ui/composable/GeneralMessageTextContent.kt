/*
 * Body of the general message bubble, which draws the text through MessageItemTextForMessage with
 * the sent flag.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer
import app.im.model.Message2
import message.MessageContent
import app.im.message.TextMessageContent
import app.resources.state.CommonUtils

internal class GeneralMessageTextContent(
    private val message: Message2,
    private val itemState: MessageContent
) : (Gx_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: Gx_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageItemTextForMessage(
                CommonUtils.isSentMessage(message),
                itemState as TextMessageContent?,
                composer,
                64
            )
        }
    }
}
