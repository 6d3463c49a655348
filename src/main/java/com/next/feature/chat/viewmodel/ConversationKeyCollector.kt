/*
 * Runs in a coroutine scope and passes updatedKeysFlow to sx.Tg together with a new
 * ConversationItemLookup bound to the same view model. The scope argument is not used, and invoke
 * returns Unit.
 */
package com.next.feature.chat.viewmodel

import com.google.android.gms.iid.sx
import events.ConversationKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collector that forwards emitted ConversationKey values to the lookup function.
 */
internal class ConversationKeyCollector(
    val updatedKeysFlow: Flow<ConversationKey>,
    val viewModel: ConversationListViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        sx.Tg(updatedKeysFlow, ConversationItemLookup(viewModel))
        return Unit
    }
}
