/*
 * Singleton one-argument callback that receives an ImSdkTypes.OperationResult, ignores it and
 * returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerDeleteChatRoomEntries2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
