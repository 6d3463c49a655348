/*
 * Maps a conversation state to a copy in DISPLAY reply state whose reply list holds three values
 * from the new_user_reply string resources.
 */
package com.next.feature.chat.viewmodel

import com.next.feature.chat.state.ReplyState
import com.next.lovey.R
import kotlin.jvm.internal.awx_2

internal val newUserReply: UiStates.ConversationState.() -> UiStates.ConversationState = {
    val conversationState: UiStates.ConversationState = this
    conversationState.copy(state = ReplyState.DISPLAY, replyList =  listOf(awx_2.aXg(R.string.new_user_reply_1), awx_2.aXg(R.string.new_user_reply_2),  awx_2.aXg(R.string.new_user_reply_3)))
}
