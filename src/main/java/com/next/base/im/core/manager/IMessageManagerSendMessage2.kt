/*
 * Internal class whose instances take a Message2 and perform no action when invoked.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

internal class IMessageManagerSendMessage2 : (Message2) -> Unit {
    override fun invoke(message: Message2) {
    }
}
