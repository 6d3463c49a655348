/*
 * Merges a freshly fetched conversation into ConversationListViewModel's list inside a view model
 * coroutine. It then hands the remaining list and the changed entry to
 * notifyConversationsAndSupplyUserInfo.
 */
package com.next.feature.chat.viewmodel

import com.next.base.ui.framework.BaseViewModel
import app.im.model.Conversation2
import app.im.model.Message2

// ===================== 回调函数 =====================
/**
 * 获取到会话后的回调
 * 用新的会话数据更新会话列表中与目标消息对应的会话, 列表中没有时新建一条
 *
 * @param viewModel 使用此回调的 ViewModel
 * @param targetMessage 用于定位会话的目标消息
 */
internal class LatestMessageUpdate(
    private val viewModel: ConversationListViewModel,
    private val targetMessage: Message2,
) : (Conversation2) -> Unit {

    override fun invoke(newMessage: Conversation2) {
        BaseViewModel.launchViewModel(viewModel) {
            val oldConversations = viewModel.conversationsFlow.value.toMutableList()
            // The index comes from the original list but is used on the copy, which has the same
            // order, and the last match wins. Example: a match at index 1 of three entries leaves
            // two in oldConversations and one updated entry in changedConversations.
            val targetIndex = viewModel.conversationsFlow.value.indexOfLast {
                it.conversation.targetId == targetMessage.targetId && it.conversation.type == targetMessage.conversationType
            }
            val changedConversations = listOf(
                if (targetIndex >= 0) {
                    // 已有该会话: 移出列表并换上新的会话数据
                    oldConversations.removeAt(targetIndex).withConversation(newMessage)
                } else {
                    // 新会话
                    ConversationInfo(newMessage, null)
                },
            )
            viewModel.notifyConversationsAndSupplyUserInfo(oldConversations, changedConversations, true)
        }
    }
}
