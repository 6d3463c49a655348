/*
 * Fetches user info for the given IM ids in one repository call. On success it clears pendingUids
 * and attaches the matching user to every conversation item by target id.
 */
package com.next.feature.chat.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user info for the given IM ids and fills it into the conversation items.
 */
internal class LoadUserInfoAction(
    val uncachedUids: List<String>,
    val viewModel: ConversationListViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // An empty id list skips the request, so neither pendingUids nor the conversation list
        // changes.
        if (uncachedUids.isNotEmpty()) {
            val result = viewModel.userInfoRepo.getUserListWithImUids(uncachedUids, 1)
            // A failed result yields null, which leaves pendingUids and the conversation list as
            // they were.
            val userList = result.getOrNull()
            if (userList != null) {
                viewModel.pendingUids.clear()
                viewModel._conversations.value = viewModel._conversations.value.map { item ->
                    val userInfo = try {
                        // Items with no matching user keep their previous userInfo.
                        userList.find { it.getImUid() == item.conversation.targetId } ?: item.userInfo
                    } catch (e: Exception) {
                        // An exception during matching, such as one from getImUid, sets that
                        // item's userInfo to null instead of keeping the old value.
                        null
                    }
                    item.copy(userInfo = userInfo)
                }
            }
        }
        return Unit
    }
}
