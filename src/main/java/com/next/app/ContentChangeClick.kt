/*
 * Copies each edited input text into the chat UI state, replacing its inputText field.
 */
package com.next.app

import kotlinx.coroutines.flow.update

// 文本内容变化
internal class ContentChangeClick(private val activity: VideoCallActivity) : Function1<String, kotlin.Unit> {
    override fun invoke(p1: String) {
        activity.chatViewModel.uiStateFlow.update { it.copy(inputText = p1) }
    }
}
