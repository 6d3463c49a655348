package com.next.feature.design.view.broadcastview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Fades the view out after its stay time, unless it has left the Showing state meanwhile.
internal suspend fun CoroutineScope.dismissAfterStay(view: BaseBroadcastView<*, *>) {
    delay(view.stayTime)
    // Check and transition share the view lock, so resetState cannot slip in between.
    synchronized(view) {
        if (view.state == State.Showing && isActive) {
            view.state = State.Dismissing
            BaseBroadcastView.fadeOut(view)
        }
    }
}
