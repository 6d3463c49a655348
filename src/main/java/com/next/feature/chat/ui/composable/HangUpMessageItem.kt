/*
 * Draws a call-ended message in a bubble with the user's info. The body is
 * HangUpMessageItemContent, which receives the call state, the message and the onHangUp callback,
 * wrapped by cs.dA under a fixed key.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.cs
import com.next.data.model.user.UserInfo
import app.im.model.Message2
import app.im.message.ImMapMessage
import app.resources.state.CommonUtils

@Suppress("UNCHECKED_CAST")
internal class HangUpMessageItem(
    private val message: Message2,
    private val userInfo: UserInfo,
    private val callState: ImMapMessage,
    private val onHangUp: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the flags report no change and the composer can skip.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageBubbleWithUser(
                CommonUtils.isSentMessage(message),
                userInfo,
                null,
                cs.dA(
                    composer,
                    1876980247,
                    HangUpMessageItemContent(callState, message, onHangUp)
                ),
                composer,
                3136,
                4,
            )
        }
    }
}
