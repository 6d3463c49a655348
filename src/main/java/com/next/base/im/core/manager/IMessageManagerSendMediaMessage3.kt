/*
 * File-private singleton taking a Message2 and an Int progress value; neither is read.
 */
package com.next.base.im.core.manager

import app.im.model.Message2

private object IMessageManagerSendMediaMessage3 : (Message2, Int) -> Unit {
    override fun invoke(currentMessage: Message2, progress: Int) {
    }
}
