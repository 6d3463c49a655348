/*
 * Singleton callback taking an ImSdkTypes.ChatRoomJoinInfo and discarding it; invoke returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerJoinChatRoom1 : Lambda<Unit>(1), (ImSdkTypes.ChatRoomJoinInfo) -> Unit {
    override fun invoke(joinInfo: ImSdkTypes.ChatRoomJoinInfo) = Unit
}
