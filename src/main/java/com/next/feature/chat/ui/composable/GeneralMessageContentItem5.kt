/*
 * Wraps a message in MessageBubble: invoke passes whether the message was sent, the user info and
 * a nested GeneralMessageContentItem51 body, or skips the group when the flags show no change and
 * the composer is skipping.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import com.next.data.model.user.UserInfo
import kotlin.jvm.internal.Lambda
import app.im.model.Message2
import app.resources.state.CommonUtils

internal class GeneralMessageContentItem5(
    private val content: Message2,
    private val userInfo: UserInfo
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val l = composer as Composer
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed as Number).toInt() and 0xB) != 2 || !l.skipping) {
            // The bubble body is GeneralMessageContentItem51 on the same content, handed through
            // cs.dA with the composer and a constant, so the bubble shows the unsupported-type
            // text; with changed 3, 3 and 0xB is 3, so it always draws.
            MessageBubble(
                CommonUtils.isSentMessage(content),
                userInfo,
                null,
                androidx.compose.runtime.internal.cs.dA(l, 960034948, GeneralMessageContentItem51(content)),
                l,
                3136,
                4
            )
        } else {
            l.skipToGroupEnd()
        }
        return Unit
    }
}
