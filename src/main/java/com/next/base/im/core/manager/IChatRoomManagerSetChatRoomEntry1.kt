/*
 * Shared callback object with no parameters; invoke has no effect and returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerSetChatRoomEntry1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
