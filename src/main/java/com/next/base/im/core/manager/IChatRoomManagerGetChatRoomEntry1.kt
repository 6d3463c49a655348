/*
 * Single shared callback that accepts a String-to-String map and returns Unit without reading it.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IChatRoomManagerGetChatRoomEntry1 : Lambda<Unit>(1), (Map<String, String>) -> Unit {
    override fun invoke(map: Map<String, String>) = Unit
}
