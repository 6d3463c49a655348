/*
 * Internal callback taking a Message2 and an SdkError aliased as OperationResult; invoking it
 * leaves both untouched.
 */
package com.next.base.im.core.manager

import app.im.model.Message2
import app.im.model.SdkError as OperationResult

internal class IMessageManagerSendDirectionalMessage3 : (Message2, OperationResult) -> Unit {
    override fun invoke(message: Message2, error: OperationResult) {
    }
}
