/*
 * File-private class taking a Message2 and an SdkError aliased as OperationResult; each call needs
 * an instance and does nothing.
 */
package com.next.base.im.core.manager

import app.im.model.Message2
import app.im.model.SdkError as OperationResult

private class IMessageManagerSendMediaMessage4 : (Message2, OperationResult) -> Unit {
    override fun invoke(updated: Message2, error: OperationResult) {
    }
}
