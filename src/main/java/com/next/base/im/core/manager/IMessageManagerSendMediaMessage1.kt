/*
 * File-private singleton that accepts a Message2 and returns Unit with no effect.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerSendMediaMessage1 : (Message2) -> Unit {
    override fun invoke(updated: Message2) {
    }
}
