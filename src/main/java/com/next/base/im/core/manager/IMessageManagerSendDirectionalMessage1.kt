/*
 * Internal class, instantiated before use, that takes a Message2 and performs no work.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

internal class IMessageManagerSendDirectionalMessage1 : (Message2) -> Unit {
    override fun invoke(message: Message2) {
    }
}
