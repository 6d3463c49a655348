/*
 * Singleton one-argument callback whose invoke accepts an ImSdkTypes.OperationResult and does
 * nothing with it.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerGetChatRoomAllEntries2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
