package com.next.feature.chat.viewmodel

import chatstate.ChatAction
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block with scope as its receiver, between posting ShowLoading and HideLoading.
 */
internal suspend fun ChattingViewModel.loadingScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    postState(ChatAction.ShowLoading)
    block.invoke(scope)
    postState(ChatAction.HideLoading)
}
