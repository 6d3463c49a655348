/*
 * Draws a general text message in a bubble with the sender's user info, passing whether the
 * message was sent and a GeneralMessageTextContent body wrapped by cs.dA under a fixed key.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.cs
import com.next.data.model.user.UserInfo
import app.im.model.Message2
import message.MessageContent
import app.resources.state.CommonUtils

@Suppress("UNCHECKED_CAST")
internal class GeneralMessageBubble(
    private val message: Message2,
    private val userInfo: UserInfo,
    private val itemState: MessageContent
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips re-emitting the bubble when the flags show no change and skipping is allowed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageBubbleWithUser(
                CommonUtils.isSentMessage(message),
                userInfo,
                null,
                cs.dA(
                    composer,
                    -362151157,
                    GeneralMessageTextContent(message, itemState)
                ),
                composer,
                3136,
                4
            )
        }
    }
}
