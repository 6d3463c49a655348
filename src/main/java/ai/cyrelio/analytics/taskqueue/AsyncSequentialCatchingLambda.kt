/*
 * Runs a stored suspend block in the caller's scope, returning its value or thrown exception as a
 * Result.
 */
package ai.cyrelio.analytics.taskqueue

import kotlinx.coroutines.CoroutineScope

internal class AsyncSequentialCatchingLambda(
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun CoroutineScope.invoke(): Result<Any?> = runCatching { block() }
}
