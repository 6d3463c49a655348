/*
 * Zero-argument singleton callback whose invoke performs no work and returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerSetChatRoomEntries1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
