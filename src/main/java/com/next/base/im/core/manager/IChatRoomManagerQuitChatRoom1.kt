/*
 * Singleton callback with no parameters; invoke does nothing and returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerQuitChatRoom1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
