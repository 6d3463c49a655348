/*
 * Shared zero-argument callback object whose invoke does nothing and returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerDeleteChatRoomEntry1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
