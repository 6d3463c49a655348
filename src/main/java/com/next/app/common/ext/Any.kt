package com.next.app.common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

// The block is skipped if the scope was cancelled before it got to run
fun CoroutineScope.runOnTargetThread(block: suspend CoroutineScope.() -> Unit) {
    launch {
        if (isActive) {
            block()
        }
    }
}

fun CoroutineScope.runOnTargetThread(
    delay: Long,
    unit: TimeUnit,
    block: suspend CoroutineScope.() -> Unit
) {
    launch {
        // toMillis truncates, so 500 microseconds becomes a 0 ms delay.
        delay(unit.toMillis(delay))
        // This also skips the block if the scope was cancelled during the wait.
        if (isActive) {
            block()
        }
    }
}
