/*
 * Internal class taking a Message2 and an SdkError aliased as OperationResult; invoke reads
 * neither and returns Unit.
 */
package com.next.base.im.core.manager

import app.im.model.Message2
import app.im.model.SdkError as OperationResult

internal class IMessageManagerSendMessage3 : (Message2, OperationResult) -> Unit {
    override fun invoke(updated: Message2, error: OperationResult) {
    }
}
