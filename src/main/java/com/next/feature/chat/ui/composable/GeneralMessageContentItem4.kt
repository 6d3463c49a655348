/*
 * Renders a video message: invoke either draws MessageItemVideo for the captured content or tells
 * the composer to skip this group when the flags show no change.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.im.message.ImMessage
import app.im.message.VideoMessageContent

internal class GeneralMessageContentItem4(private val content: ImMessage) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val l = composer as Composer
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed as Number).toInt() and 0xB) != 2 || !l.skipping) {
            // Casting content to VideoMessageContent throws if the message is another kind, and
            // the long-click callback comes from l.consume(LocalOnLongClick). With changed 2, 2
            // and 0xB is 2, so the group is skipped only if the composer is skipping.
            MessageItemVideo(content as VideoMessageContent, l.consume(LocalOnLongClick) as Function0<Unit>, l, 8)
        } else {
            l.skipToGroupEnd()
        }
        return Unit
    }
}
