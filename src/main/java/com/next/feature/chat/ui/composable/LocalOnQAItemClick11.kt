/*
 * Three-argument handler taking a QA list message, an inner QA value and a Boolean; its body is
 * empty, so each call has no effect.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda
import app.im.message.QAListMessageContent

internal object LocalOnQAItemClick11 : Lambda<Unit>(3),
    Function3<QAListMessageContent, QAListMessageContent.QAMessageContent, Boolean, Unit> {
    override fun invoke(c: QAListMessageContent, q: QAListMessageContent.QAMessageContent, i: Boolean) {
    }
}
