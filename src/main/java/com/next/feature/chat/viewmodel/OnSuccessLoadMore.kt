/*
 * Prepends a loaded page to messagesFlow's list, reprocesses the result and clears loadingMore;
 * fewer than 20 ends paging.
 */
package com.next.feature.chat.viewmodel

internal fun ChattingViewModel.onSuccessLoadMore(list: List<Messages.Message2>) {
    noMoreMessages = list.size < 20
    val newList = list + messagesFlow.value
    launchViewModel {
        handleMessageList(newList)
    }
    loadingMore.value = false
}
