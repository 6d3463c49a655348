/*
 * Internal class callable with a Message2; its invoke returns Unit and keeps no state.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

internal class IMessageManagerSendDirectionalMessage2 : (Message2) -> Unit {
    override fun invoke(message: Message2) {
    }
}
