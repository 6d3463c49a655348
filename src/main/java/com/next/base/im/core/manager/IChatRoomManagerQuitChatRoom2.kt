/*
 * One-argument singleton callback: invoke takes an ImSdkTypes.OperationResult and ignores it.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerQuitChatRoom2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
