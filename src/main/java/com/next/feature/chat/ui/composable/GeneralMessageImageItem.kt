/*
 * Draws an image message by casting the item state to ImageMessageContent and handing it the
 * long-click callback from LocalOnLongClick; any other content type throws ClassCastException.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import app.im.message.ImageMessageContent
import message.MessageContent

@Suppress("UNCHECKED_CAST")
internal class GeneralMessageImageItem(
    private val itemState: MessageContent
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is redrawn when unchanged and skippable.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageItemImage(
                itemState as ImageMessageContent,
                composer.consume(LocalOnLongClick),
                composer,
                8
            )
        }
    }
}
