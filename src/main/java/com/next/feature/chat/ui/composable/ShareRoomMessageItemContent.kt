/*
 * Body of the shared-room bubble, which draws the state with MessageItemShareRoom and the sent
 * flag.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer
import com.next.data.model.im.ShareRoomMessageContent
import app.im.model.Message2
import app.im.message.ImMapMessage
import app.resources.state.CommonUtils

internal class ShareRoomMessageItemContent(
    private val message: Message2,
    private val contentState: ImMapMessage,
) : (Gx_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: Gx_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageItemShareRoom(
                contentState as ShareRoomMessageContent?,
                CommonUtils.isSentMessage(message),
                composer,
                8
            )
        }
    }
}
