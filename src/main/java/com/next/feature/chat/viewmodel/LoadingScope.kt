/*
 * Runs a suspending block between ShowLoading and HideLoading posts, so the indicator is hidden
 * however the block ends.
 */
package com.next.feature.chat.viewmodel

import chatstate.ChatAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun ChattingViewModel.loadingScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    postState(ChatAction.ShowLoading)
    try {
        block.invoke(scope)
    } finally {
        // NonCancellable lets the hide post run even after cancellation.
        withContext(NonCancellable) { postState(ChatAction.HideLoading) }
    }
}
