/*
 * File-private singleton taking a Message2 plus an SdkError under the OperationResult alias;
 * invoking it reads neither argument.
 */
package com.next.base.im.core.manager

import app.im.model.Message2
import app.im.model.SdkError as OperationResult

private object IMessageManagerResendMediaMessage4 : (Message2, OperationResult) -> Unit {
    override fun invoke(updated: Message2, error: OperationResult) {
    }
}
