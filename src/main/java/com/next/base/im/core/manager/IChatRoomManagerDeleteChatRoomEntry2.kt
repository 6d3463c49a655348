/*
 * Singleton callback taking one ImSdkTypes.OperationResult; invoke discards it and just returns
 * Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerDeleteChatRoomEntry2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
