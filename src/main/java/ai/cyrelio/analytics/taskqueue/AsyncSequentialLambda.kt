/*
 * Runs a stored suspend block inside runBlocking, so the calling thread blocks until the block
 * returns its value.
 */
package ai.cyrelio.analytics.taskqueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

internal class AsyncSequentialLambda(
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun invoke(): Any? = runBlocking { block() }
}
