/*
 * Singleton callback accepting one ImSdkTypes.OperationResult, which invoke leaves unused,
 * returning Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerJoinChatRoom2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
