/*
 * Builds the talk-time text for a call-ended message and passes it, with the sent flag and
 * onHangUp, to MessageItemHangUp. A talk time of zero or less shows the not-connected string; a
 * positive one is formatted into msg_talk_time.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.Hi
import androidx.compose.foundation.layout.Gx_2
import androidx.compose.runtime.Composer
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.lovey.R
import app.im.model.Message2
import app.im.message.HangUpMessageContent
import app.im.message.ImMapMessage
import app.resources.state.CommonUtils

internal class HangUpMessageItemContent(
    private val callState: ImMapMessage,
    private val message: Message2,
    private val onHangUp: () -> Unit,
) : (Gx_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: Gx_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A state that is not HangUpMessageContent throws ClassCastException.
            val talkTime = (callState as HangUpMessageContent).talkTime
            // For example, a talkTime of 0 or -5 takes the not-connected branch, and a talkTime of
            // 1 takes the formatted one.
            val talkTimeString = if (talkTime <= 0L) {
                composer.startReplaceableGroup(-453595531)
                ComposeResourcesKt.stringResource(R.string.msg_talk_no_connected, composer)
            } else {
                composer.startReplaceableGroup(-453595490)
                ComposeResourcesKt.formattedStringResource(
                    R.string.msg_talk_time,
                    arrayOf<Any>(Hi.Ux(talkTime, 2)),
                    composer
                )
            }
            // Closes whichever branch group was opened; the two keys differ, so switching branches
            // replaces the slot content.
            composer.endReplaceableGroup()
            MessageItemHangUp(
                talkTimeString,
                CommonUtils.isSentMessage(message),
                onHangUp,
                composer,
                0
            )
        }
    }
}
