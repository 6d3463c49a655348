/*
 * Content type lookup that reads items[index], so a bad index throws; it returns null for every
 * row.
 */
package com.next.feature.live.call.ui.view

import message.ChatMessage

internal class ItemsIndexedContentType(private val items: List<ChatMessage>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
