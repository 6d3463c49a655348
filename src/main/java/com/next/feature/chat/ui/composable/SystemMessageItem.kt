/*
 * Draws a system message by casting the state to StringMapMessage for MessageItemSystemForMessage;
 * another type throws ClassCastException.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import app.im.message.ImMapMessage
import app.im.message.StringMapMessage

@Suppress("UNCHECKED_CAST")
internal class SystemMessageItem(
    private val systemState: ImMapMessage,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when unchanged and skipping is allowed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageItemSystemForMessage(
                systemState as StringMapMessage,
                composer,
                8
            )
        }
    }
}
