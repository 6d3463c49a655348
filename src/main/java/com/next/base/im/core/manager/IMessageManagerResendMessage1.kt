/*
 * Internal class callable with a Message2; each instance must be constructed first, and invoke
 * does nothing.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

internal class IMessageManagerResendMessage1 : (Message2) -> Unit {
    override fun invoke(updated: Message2) {
    }
}
