/*
 * Passes each collected push type and token pair to a two-string callback as separate arguments.
 */
package com.next.base.im.core.manager

import kotlinx.coroutines.flow.FlowCollector

class PushTokenCollector(private val listener: (String, String) -> Unit) :
    FlowCollector<Pair<String, String>> {

    override suspend fun emit(value: Pair<String, String>) {
        listener(value.first, value.second)
    }
}
