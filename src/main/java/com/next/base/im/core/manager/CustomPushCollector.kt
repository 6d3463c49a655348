/*
 * Lets a plain lambda collect context and push event pairs: each emitted pair is split into the
 * callback's two arguments.
 */
package com.next.base.im.core.manager

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class CustomPushCollector( private val listener: (Context, PushReceiverManager.PushEvent) -> Unit) : FlowCollector<Pair<Context,  PushReceiverManager.PushEvent>> {

    override suspend fun emit(value: Pair<Context, PushReceiverManager.PushEvent>) {
        listener(value.first, value.second)
    }
}
