/*
 * Returns LocalOnQAItemClick11 as the handler for a QA list message, one of its QAItem entries and
 * a Boolean, the same singleton on every call.
 */
package com.next.feature.chat.ui.composable

import kotlin.jvm.internal.Lambda
import app.im.message.QAListMessageContent

internal object LocalOnQAItemClick1 :
    Lambda<Function3<QAListMessageContent, QAListMessageContent.QAItem, Boolean, Unit>>(0),
    Function0<Function3<QAListMessageContent, QAListMessageContent.QAItem, Boolean, Unit>> {
    override fun invoke(): Function3<QAListMessageContent, QAListMessageContent.QAItem, Boolean, Unit> = LocalOnQAItemClick11
}
