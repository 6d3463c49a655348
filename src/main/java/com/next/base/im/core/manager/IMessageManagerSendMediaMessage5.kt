/*
 * File-private singleton accepting a Message2; its invoke body is empty, so calls have no effect.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerSendMediaMessage5 : (Message2) -> Unit {
    override fun invoke(updated: Message2) {
    }
}
