/*
 * Counts an integer down to zero as Compose state, one step per interval, then calls the finish
 * callback.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import kotlinx.coroutines.delay

@Composable
fun rememberCountdown(
    autoStart: Boolean,
    initialSeconds: Int,
    interval: Long,
    onCountdownFinish: () -> Unit = {}
): Int {
    // A new autoStart or initialSeconds restarts the loop; e.g. 3 with interval 1000 yields 3, 2,
    // 1, 0 over three seconds.
    val countdown by produceState(initialValue = initialSeconds, autoStart, initialSeconds) {
        if (!autoStart) {
            value = 0
            return@produceState
        }

        var remaining = initialSeconds
        value = remaining
        while (remaining > 0) {
            delay(interval)
            remaining--
            value = remaining
        }
        // Reached only when autoStart is true; with initialSeconds 0 it runs at once.
        onCountdownFinish()
    }
    return countdown
}
