/*
 * File-private class, not a singleton, so each use needs a new instance; invoke ignores its
 * Message2.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private class IMessageManagerSendMediaMessage2 : (Message2) -> Unit {
    override fun invoke(message: Message2) {
    }
}
