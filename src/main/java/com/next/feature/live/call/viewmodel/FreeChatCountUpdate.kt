/*
 * Builds a state reducer that copies the previous ChatState and swaps in only the captured free
 * chat info, keeping every other field.
 */
package com.next.feature.live.call.viewmodel

import app.im.message.FreeChatInfo
import app.ui.state.ChatState

// Update state with the free chat info
private class FreeChatCountUpdate(
    private val freeChatInfo: FreeChatInfo
) : Function1<ChatState, ChatState> {
    override fun invoke(prev: ChatState): ChatState {
        return prev.copy(
            freeChatInfo = freeChatInfo
        )
    }
}
