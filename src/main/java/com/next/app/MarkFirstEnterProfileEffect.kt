/*
 * Waits three seconds, then sets the visibility state to false and stores first_enter_profile as
 * false in DeviceStore. Cancelling the scope during the delay skips both steps.
 */
package com.next.app

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.storage.impl.DeviceStore

class MarkFirstEnterProfileEffect(
    private val visibleState: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
        visibleState.value = false
        DeviceStore.getWriter().putBoolean("first_enter_profile", false)
    }
}
