/*
 * File-private singleton callback over Message2 that returns Unit and stores nothing.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerSendMessage1 : (Message2) -> Unit {
    override fun invoke(updated: Message2) {
    }
}
