/*
 * Publishes a loaded conversation to conversationFlow inside a view-model launch.
 */
package com.next.feature.chat.viewmodel

internal fun ChattingViewModel.onConversationLoaded(conversation: Messages.ConversationDto) {
    launchViewModel {
        conversationFlow.value = conversation
    }
}
