/*
 * Suspends the calling coroutine for 10 milliseconds without blocking its thread.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.delay

private suspend fun initDelay() {
    delay(10L)
}
