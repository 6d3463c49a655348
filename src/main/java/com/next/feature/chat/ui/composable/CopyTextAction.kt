/*
 * Copy action that casts the content to TextMessageContent and passes its text to onCopy; other
 * types throw ClassCastException.
 */
package com.next.feature.chat.ui.composable

import message.MessageContent
import app.im.message.TextMessageContent

internal class CopyTextAction(
    private val onCopy: (String) -> Unit,
    private val itemState: MessageContent,
) : () -> Unit {
    override fun invoke() {
        val text = (itemState as TextMessageContent).text
        onCopy(text)
    }
}
