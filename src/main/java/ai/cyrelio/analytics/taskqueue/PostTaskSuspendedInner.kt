/*
 * Runs a stored suspend block directly in the caller's scope and returns its value unchanged.
 */
package ai.cyrelio.analytics.taskqueue

import kotlinx.coroutines.CoroutineScope

internal class PostTaskSuspendedInner(
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun CoroutineScope.invoke(): Any? = block()
}
