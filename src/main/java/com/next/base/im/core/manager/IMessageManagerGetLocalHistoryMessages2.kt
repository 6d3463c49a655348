/*
 * Callback taking an SdkError, imported under the alias OperationResult; its invoke body is empty.
 */
package com.next.base.im.core.manager

import app.im.model.SdkError as OperationResult

internal class IMessageManagerGetLocalHistoryMessages2 : (OperationResult) -> Unit {
    override fun invoke(result: OperationResult) {
    }
}
