/*
 * Runs a stored suspend block inside runBlocking, blocking the caller until it completes and
 * discarding its result.
 */
package ai.cyrelio.analytics.taskqueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

internal class LaunchSequentialLambda(
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun invoke() {
        runBlocking<Unit> { block() }
    }
}
