package com.next.feature.design.view.broadcastview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Fades the view out after its stay time, whatever its current state.
internal suspend fun CoroutineScope.fadeOutAfterStay(view: BaseBroadcastView<*, *>) {
    delay(view.stayTime)
    synchronized(view) {
        // There is no state check, so only cancelling the scope prevents the fade.
        if (isActive) {
            view.state = State.Dismissing
            BaseBroadcastView.fadeOut(view)
        }
    }
}
