/*
 * Coroutine body that calls model.getReplySuggestions with an empty string and true.
 */
package com.next.feature.chat.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReplySuggestionsRefresh(private val model: ChattingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getReplySuggestions("", true)
    }
}
