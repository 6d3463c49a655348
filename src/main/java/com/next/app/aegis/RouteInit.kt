/*
 * Registers the launcher configs for the Chatting and Contact page IDs in PageRegistry.entries,
 * replacing any entry already stored under either ID.
 */
package com.next.app.aegis

import com.next.feature.chat.ui.ChattingFragment
import com.next.feature.contact.ui.AllContactFragment
import com.next.feature.design.multiformpage.MultiformPageID
import app.pages.PageRegistry

fun initRoute() {
    mapOf(
        MultiformPageID.Chatting to ChattingFragment.LAUNCHER,
        MultiformPageID.Contact to AllContactFragment.LAUNCHER
    ).forEach { (id, config) ->
        PageRegistry.entries[id] = config
    }
}
