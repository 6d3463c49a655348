package com.next.app.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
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

// Runs block on the main thread, in a scope of its own.
fun runOnUiThread(block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.Main).runOnTargetThread(block)
}

// Same launch as runOnUiThread; only the dispatcher differs.
fun runOnBackground(block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.Default).runOnTargetThread(block)
}

// Bound to the owner's lifecycle when one is given; the given dispatcher is used as is.
fun runDelayed(
    dispatcher: CoroutineDispatcher,
    delay: Long,
    unit: TimeUnit,
    owner: LifecycleOwner? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = (owner?.lifecycleScope ?: GlobalScope).launch(dispatcher) {
    delay(unit.toMillis(delay))
    if (isActive) {
        block()
    }
}
