/*
 * Animates the list to item 0 when there are messages and, if autoScroll is false, then sets
 * scrolledState to true.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import message.ChatMessage

internal suspend fun ScrollToLatest(
    messages: List<ChatMessage>,
    listState: LazyListState,
    autoScroll: Boolean,
    scrolledState: MutableState<Boolean>
) {
    if (messages.isNotEmpty()) {
        listState.animateScrollToItem(0)
    }
    // This check runs only after the suspending scroll returns; an empty list leaves both the list
    // and the flag untouched.
    if (messages.isNotEmpty() && !autoScroll) {
        scrolledState.value = true
    }
}
