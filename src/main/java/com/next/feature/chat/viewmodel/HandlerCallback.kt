/*
 * Handler callback: a message whose what is 1 switches replyStateFlow to ReplyState.TIPS and keeps
 * the other fields, and any other what launches ReplySuggestionsRefresh through
 * model.launchViewModel.
 */
package com.next.feature.chat.viewmodel

import android.os.Message
import com.next.feature.chat.state.ReplyState
import kotlinx.coroutines.flow.update

internal class HandlerCallback(private val model: ChattingViewModel) : Function1<Message, Unit> {
    override fun invoke(message: Message) {
        if (message.what == 1) {
            model.replyStateFlow.update {
                it.copy(
                    state = ReplyState.TIPS
                )
            }
        } else {
            model.launchViewModel(ReplySuggestionsRefresh(model))
        }
    }
}
