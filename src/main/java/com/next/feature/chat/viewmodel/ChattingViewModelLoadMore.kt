/*
 * Fetches more messages keyed on the last listed message's sent time, or 0 when the list is empty;
 * a result goes to onSuccessLoadMore, while null only clears loadingMore.
 */
package com.next.feature.chat.viewmodel

private suspend fun ChattingViewModel.loadMore() {
    val conversationId = conversationId
    val conversationType = conversationType
    val timestampInDescending = messageList.value.lastOrNull()?.sentTimeMs ?: 0L

    getMessages(
        conversationId,
        conversationType,
        timestampInDescending
    )?.let {
        onSuccessLoadMore(it)
    } ?: run {
        loadingMore.value = false
    }
}
