/*
 * Draws a question-and-answer list message by casting the state to QAListMessageContent and
 * passing onQaSelect, which receives the list, the chosen item and a Boolean.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.runtime.Composer
import app.im.message.ImMapMessage
import app.im.message.QAListMessageContent

@Suppress("UNCHECKED_CAST")
internal class QAListItem(
    private val qaState: ImMapMessage,
    private val onQaSelect: (QAListMessageContent, QAListMessageContent.QAItem, Boolean) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any other state type throws ClassCastException at the cast below.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MessageItemQAList(
                qaState as QAListMessageContent,
                onQaSelect,
                composer,
                8,
                0,
            )
        }
    }
}
