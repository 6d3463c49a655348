/*
 * Internal two-argument callback taking a Message2 and an SdkError aliased as OperationResult; its
 * invoke body is empty.
 */
package com.next.base.im.core.manager

import app.im.model.Message2
import app.im.model.SdkError as OperationResult

internal class IMessageManagerResendMessage3 : (Message2, OperationResult) -> Unit {
    override fun invoke(updated: Message2, error: OperationResult) {
    }
}
