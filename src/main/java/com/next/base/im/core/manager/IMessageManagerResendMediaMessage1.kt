/*
 * File-private singleton callback that takes a Message2 and discards it, returning Unit.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerResendMediaMessage1 : (Message2) -> Unit {
    override fun invoke(updated: Message2) {
    }
}
