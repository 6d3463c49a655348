/*
 * Reply state that starts IDLE, with an empty reply list and a blank last message.
 */
package app.chat

import com.next.feature.chat.state.ReplyState

data class ReplyViewState(
    val state: ReplyState = ReplyState.IDLE,
    val replyList: List<String> = listOf(),
    val lastMsg: String = "",
)
