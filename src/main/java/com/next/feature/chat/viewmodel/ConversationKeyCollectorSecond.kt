/*
 * Works like ConversationKeyCollector, but pairs updatedKeysFlow with a
 * ConversationItemLookupSecond. Each invoke builds a new lookup that holds only the view model,
 * and invoke returns Unit after sx.Tg returns.
 */
package com.next.feature.chat.viewmodel

import com.google.android.gms.iid.sx
import events.ConversationKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collector that forwards emitted conversation keys to the lookup handler.
 */
internal class ConversationKeyCollectorSecond(
    val updatedKeysFlow: Flow<ConversationKey>,
    val viewModel: ConversationListViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        sx.Tg(updatedKeysFlow, ConversationItemLookupSecond(viewModel))
        return Unit
    }
}
