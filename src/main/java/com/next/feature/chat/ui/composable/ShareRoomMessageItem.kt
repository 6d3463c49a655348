/*
 * Draws a shared-room message in a bubble with the user's info, passing the sent flag and a
 * ShareRoomMessageItemContent body wrapped by cs.dA under a fixed key.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.cs
import com.next.data.model.user.UserInfo
import app.im.model.Message2
import app.im.message.ImMapMessage
import app.resources.state.CommonUtils

@Suppress("UNCHECKED_CAST")
internal class ShareRoomMessageItem(
    private val message: Message2,
    private val userInfo: UserInfo,
    private val contentState: ImMapMessage,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags show no change and skipping is allowed, the previous bubble is kept as
        // is.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageBubbleWithUser(
                CommonUtils.isSentMessage(message),
                userInfo,
                null,
                cs.dA(
                    composer,
                    1695246998,
                    ShareRoomMessageItemContent(message, contentState)
                ),
                composer,
                3136,
                4
            )
        }
    }
}
