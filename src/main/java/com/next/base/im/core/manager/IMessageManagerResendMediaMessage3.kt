/*
 * File-private singleton taking a Message2 and an Int progress value; it ignores both.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerResendMediaMessage3 : (Message2, Int) -> Unit {
    override fun invoke(updated: Message2, progress: Int) {
    }
}
