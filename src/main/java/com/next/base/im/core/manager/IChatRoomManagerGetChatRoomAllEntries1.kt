/*
 * Singleton callback taking a String-to-String map, which invoke ignores before returning Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerGetChatRoomAllEntries1 : Lambda<Unit>(1),
    (Map<String, String>) -> Unit {
    override fun invoke(map: Map<String, String>) = Unit
}
