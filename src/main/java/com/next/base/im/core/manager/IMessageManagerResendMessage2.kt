/*
 * Internal class whose instances accept a Message2 and return Unit without touching it.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

internal class IMessageManagerResendMessage2 : (Message2) -> Unit {
    override fun invoke(message: Message2) {
    }
}
