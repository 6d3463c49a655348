/*
 * Processes the full batch only on the first call, then forwards the last 20 messages that have a
 * uid and no StringMapMessage content, and starts imSender.
 */
package com.next.feature.chat.viewmodel

import app.im.message.StringMapMessage

internal fun ChattingViewModel.onSuccessInit(list: List<Messages.Message2>) {
    if (!initLoaded) {
        // Fewer than 20, e.g. 12, means no older page remains.
        noMoreMessages = list.size < 20
        launchViewModel {
            handleMessageList(list)
        }
        initLoaded = true
    }

    // Only load latest 20 records
    val endIndex = 20.coerceAtMost(list.size)
    val subList = (if (endIndex >= list.size) list.toList() else list.takeLast(endIndex))
        .filter { it.messageUid != null && it.msgContent !is StringMapMessage }
    handleNewMessages(subList)
    imSender.start(targetId, conversationType, null)
}
